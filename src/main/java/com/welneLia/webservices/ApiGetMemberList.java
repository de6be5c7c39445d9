/*
 * Paged request for a hobby's members. Chained setters store the hobby id, page size, page index
 * and a language pair. getParams sends these together with two fixed values.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetMemberList extends ApiCaller {
    private String hobbyID;
    private String pageSize;
    private String pageIndex;
    private boolean setLanguage;
    private String currentLang;

    public ApiGetMemberList setHobbyID(String hobbyID) {
        this.hobbyID = hobbyID;
        return this;
    }

    public ApiGetMemberList setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ApiGetMemberList setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public ApiGetMemberList setLanguage(boolean setLanguage, String currentLang) {
        this.setLanguage = setLanguage;
        this.currentLang = currentLang;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HOBBY_MEMBERS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("hobby_id", hobbyID);
        // Page size goes out as per and page index as page, both kept as strings, and null if
        // never set.
        list_params.put("per", pageSize);
        list_params.put("page", pageIndex);
        // location and device_type are fixed literals added on every call and cannot be set by
        // callers.
        list_params.put("location", "pan_location");
        list_params.put("device_type", "mobile");
        // to_locale is included only when setLanguage is false, which is also the default, so an
        // unconfigured request sends to_locale as null.
        if (!setLanguage) {
            list_params.put("to_locale", currentLang);
        }
        return list_params;
    }
}
