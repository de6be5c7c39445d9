/*
 * Location list request with no inputs: getURL reads its endpoint constant from URLConstant.get(),
 * and getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetCevaLocations extends ApiCaller{
    @Override
    public String getURL() {
        return URLConstant.get().GET_CEVA_LOCATIONS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
