/*
 * Builds a rewards request that carries the driver id in the query string and leaves getParams
 * empty.
 */
package com.welneLia.webservices.amazondpl;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetDPLRewards extends ApiCaller {
    private String driverID;

    public ApiGetDPLRewards setDriverID(String driverID) {
        this.driverID = driverID;
        return this;
    }

    @Override
    public String getURL() {
        // driverID must be set first, because concat throws NullPointerException on null. For
        // example, driver id D42 gives the base rewards URL plus ?driver_id=D42.
        return URLConstant.get().DPL_GET_REWARDS.concat("?driver_id=").concat(driverID);
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
