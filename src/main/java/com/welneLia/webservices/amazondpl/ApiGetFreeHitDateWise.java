/*
 * Describes a request with no parameters: getURL returns a fixed free-hit dates URL constant, and
 * getParams returns a new empty map on each call.
 */
package com.welneLia.webservices.amazondpl;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetFreeHitDateWise extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().DPL_GET_FREEHIT_DATES;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
