/*
 * Daily check-in request with no inputs: the empty constructor sets nothing, getURL reads
 * AC_COIN_CHECK_IN, and getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiDailyCheckIn extends ApiCaller {
    public ApiDailyCheckIn() {
    }

    @Override
    public String getURL() {
        return URLConstant.get().AC_COIN_CHECK_IN;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
