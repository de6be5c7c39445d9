/*
 * Anniversary date request built from a user id and a tag. The chained setters store both strings,
 * and getParams sends them as work_anniversary_user_id and tag.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetAnniversaryDate extends ApiCaller {
    private String userID;
    private String tag;

    public ApiGetAnniversaryDate setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public ApiGetAnniversaryDate setTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().WISH_ANNIVERSARY_DATE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // Both keys are always put, so an unset user id or tag is sent as null rather than
        // omitted.
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("work_anniversary_user_id",userID);
        list_params.put("tag",tag);
        return list_params;
    }
}
