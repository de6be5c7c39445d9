/*
 * Paged approval list request: page, selected and an optional award filter are stored by chained
 * setters, and getParams combines them with a fixed page size.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetApprovalList extends ApiCaller {
    private String page;
    private String selected;
    private String filterAwardId;

    public ApiGetApprovalList setPage(String page) {
        this.page = page;
        return this;
    }

    public ApiGetApprovalList setSelected(String selected) {
        this.selected = selected;
        return this;
    }

    public ApiGetApprovalList setPendingNomFilter(String filter) {
        this.filterAwardId = filter;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().GET_APPROVAL_LIST;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("page", page);
        // The page size is fixed at the string "10"; page and selected are strings as well and are
        // sent as given, even when null.
        list_params.put("limit", "10");
        list_params.put("selected", selected);
        // award_id appears only after setPendingNomFilter receives a non-null value; an empty
        // string still counts and is sent.
        if (filterAwardId != null) {
            list_params.put("award_id", filterAwardId);
        }
        return list_params;
    }
}
