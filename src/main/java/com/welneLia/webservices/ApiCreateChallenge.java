/*
 * Sends challenge-creation data that the caller assembles itself: setParamsData replaces the
 * default empty map, and getParams returns that same map instance.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiCreateChallenge extends ApiCaller {
    private HashMap<String, Object> params = new HashMap<>();

    public void setParamsData(HashMap<String, Object> data){
        // Keeps the caller's reference, so later edits to that map show up in the request, and
        // passing null makes getParams return null.
        this.params = data;
    }
    @Override
    public String getURL() {
        return URLConstant.get().FITNESS_CREATE_CHALLENGE_POST_DATA;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return params;
    }
}
