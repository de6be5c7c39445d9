/*
 * Names one fitness resource by putting its id in the request path, with no parameters.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/** Deletes one file of the fitness resources library. */
public class ApiDeleteFitnessResource extends ApiCaller {
    private int id;

    public ApiDeleteFitnessResource setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getURL() {
        // An id of 12 gives the resources path followed by "/12"; if setId was never called, the
        // id is 0.
        return URLConstant.get().HEALTH_AND_FITNESS_RESOURCES + "/" + id;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
