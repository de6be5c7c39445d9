/*
 * Coin store homepage request: the endpoint is the AC_COIN_GET_HOMEPAGE field of
 * URLConstant.get(), and no parameters are sent because getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiCoinStoreGetHomepage extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().AC_COIN_GET_HOMEPAGE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
