/*
 * Builds a scores request: getURL returns a fixed URL constant and getParams returns an empty map.
 * setDriverID stores a driver id on the instance and returns the instance for chaining.
 */
package com.welneLia.webservices.amazondpl;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetDPLScores extends ApiCaller {
    private String driverID;

    public ApiGetDPLScores setDriverID(String driverID) {
        this.driverID = driverID;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().DPL_GET_SCORES;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
