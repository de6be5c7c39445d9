/*
 * Builds a user-details edit request. The stored param is passed to URLConstant.editUserDetails to
 * form the URL, and getParams returns an empty map, so setParam must be called before getURL.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiUpdateUserDetails extends ApiCaller {
    private String param;

    public ApiUpdateUserDetails setParam(String param) {
        this.param = param;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.editUserDetails(param);
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
