package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * What a challenge lets the user donate: steps and their points (ConvertStepsToPointActivity); the
 * donation itself is ApiConvertStepsToPoints.
 */
public class ApiChallengeDonation extends ApiCaller {
    private int id;

    public ApiChallengeDonation setId(int id) {
        this.id = id;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_DONATION;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_id", id);
        return map;
    }
}
