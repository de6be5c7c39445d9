package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * A challenge's details: the joined view (the user's challenge, with progress) or the one shown before
 * joining. Called by ChallengeDetailsActivity.
 */
public class ApiChallengeDetails extends ApiCaller {
    private int id;
    private boolean isJoined;

    public ApiChallengeDetails setId(int id, boolean isJoined) {
        this.id = id;
        this.isJoined = isJoined;
        return this;
    }

    @Override
    public String getURL() {
        return isJoined ? URLConstant.get().HEALTH_AND_FITNESS_GET_USER_CHALLENGE
                : URLConstant.get().HEALTH_AND_FITNESS_GET_CHALLENGE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_id", id);
        return map;
    }
}
