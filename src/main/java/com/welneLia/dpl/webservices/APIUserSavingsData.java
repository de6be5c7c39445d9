/*
 * Supplies ApiCaller with the user-savings endpoint taken from URLConstant and an empty parameter
 * map, so the request adds no parameters of its own.
 */
package com.welneLia.dpl.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class APIUserSavingsData extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().AMZFLEX_USER_SAVINGS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
