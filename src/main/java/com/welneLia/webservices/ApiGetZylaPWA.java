/*
 * Describes a request with no parameters: getURL returns a fixed user-details URL constant, and
 * getParams returns a new empty map on every call.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetZylaPWA extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().ZYLA_USER_DETAILS_PWA;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
