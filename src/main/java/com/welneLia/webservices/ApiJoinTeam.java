/*
 * Describes a request that adds the user to a fitness challenge team. setData stores the challenge
 * id and the team id together, and getParams sends both under snake_case keys to the team-member
 * URL.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiJoinTeam extends ApiCaller {
    private int fitnessChallengeId, fitnessChallengeTeamId;

    public ApiJoinTeam setData(int fitnessChallengeId, int fitnessChallengeTeamId) {
        this.fitnessChallengeId = fitnessChallengeId;
        this.fitnessChallengeTeamId = fitnessChallengeTeamId;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_TEAM_MEMBER;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // An id that was never given through setData goes in as 0, the default for an int field.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_id", fitnessChallengeId);
        map.put("fitness_challenge_team_id", fitnessChallengeTeamId);
        return map;
    }
}
