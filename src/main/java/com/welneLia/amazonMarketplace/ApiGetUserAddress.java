/*
 * Requests the user's saved addresses from the GET_USER_ADDRESS endpoint, sending an empty
 * parameter map.
 */
package com.welneLia.amazonMarketplace;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetUserAddress extends ApiCaller {

    @Override
    public String getURL() {
        return URLConstant.get().GET_USER_ADDRESS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
