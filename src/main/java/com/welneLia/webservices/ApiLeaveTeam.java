package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * Leaves the user's team of a challenge: sent as DELETE to the team members path that ApiJoinTeam posts to.
 */
public class ApiLeaveTeam extends ApiCaller {
    private int fitnessChallengeId;

    public ApiLeaveTeam setData(int fitnessChallengeId) {
        this.fitnessChallengeId = fitnessChallengeId;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_TEAM_MEMBER;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_id", fitnessChallengeId);
        return map;
    }
}
