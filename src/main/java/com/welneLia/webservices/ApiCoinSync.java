/*
 * Coin sync request with no inputs: the explicit no-argument constructor sets nothing, getURL
 * reads COIN_SYNC, and getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiCoinSync extends ApiCaller {

    public ApiCoinSync() {
    }

    @Override
    public String getURL() {
        return URLConstant.get().COIN_SYNC;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
