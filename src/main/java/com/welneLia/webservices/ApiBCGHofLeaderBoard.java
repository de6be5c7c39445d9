/*
 * Calls the BCG_HOF_LEADERBOARD endpoint with parameters built entirely by the caller. The map
 * defaults to empty, and setParams stores the caller's map itself, so later changes to it show up
 * in getParams.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiBCGHofLeaderBoard extends ApiCaller {

    private HashMap<String, Object> params = new HashMap<>();

    public ApiBCGHofLeaderBoard setParams(HashMap<String, Object> params) {
        this.params = params;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().BCG_HOF_LEADERBOARD;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return params;
    }
}
