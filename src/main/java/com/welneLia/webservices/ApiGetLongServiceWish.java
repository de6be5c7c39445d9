/*
 * Paged long service wish list: chained setters store page, limit and filter, and getParams sends
 * all three on every call.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetLongServiceWish extends ApiCaller {
    private int page;
    private int limit;
    private String filter;

    public ApiGetLongServiceWish setPage(int page) {
        this.page = page;
        return this;
    }
    public ApiGetLongServiceWish setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    public ApiGetLongServiceWish setFilter(String filter) {
        this.filter = filter;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().GET_LONG_SERVICE_WISH;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        // page is converted to a String while limit stays a boxed Integer, so the two values reach
        // the map as different types; filter is put even when null, and both ints default to 0.
        list_params.put("page", String.valueOf(page));
        list_params.put("limit", limit);
        list_params.put("filter", filter);
        return list_params;
    }
}
