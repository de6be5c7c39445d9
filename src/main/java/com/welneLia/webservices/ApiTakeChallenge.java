/*
 * Joins the user to a challenge by sending its id under fitness_challenge_id.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * Joins the user to a challenge (ChallengeDetailsActivity's participate button).
 */
public class ApiTakeChallenge extends ApiCaller {
    /**
     * Stays 0 until setId is called; getParams reads it at call time, so the last id set is the
     * one sent.
     */
    private int id;

    public ApiTakeChallenge setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_JOIN_CHALLENGE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_id", id);
        return map;
    }
}
