/*
 * Game list request with no inputs: getURL reads GAMES and getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetGames extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().GAMES;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
