/*
 * Requests a challenge's teams, sending the challenge id set through setData.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * The teams of a team challenge (ChallengeDetailsActivity).
 */
public class ApiFetchTeams extends ApiCaller {
    private int fitnessChallengeId;

    public ApiFetchTeams setData(int fitnessChallengeId) {
        this.fitnessChallengeId = fitnessChallengeId;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_FETCH_TEAMS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // Same key that ApiTakeChallenge uses; if setData is never called, the request sends 0.
        map.put("fitness_challenge_id", fitnessChallengeId);
        return map;
    }
}
