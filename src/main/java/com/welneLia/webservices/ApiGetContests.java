/*
 * Contest list request with no parameters: getURL reads AC_COIN_GET_CONTESTS and getParams returns
 * a fresh empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetContests extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().AC_COIN_GET_CONTESTS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
