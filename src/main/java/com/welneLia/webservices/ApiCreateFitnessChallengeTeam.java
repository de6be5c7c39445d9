/*
 * Request that carries a fitness challenge id and a team name. setData fills both fields,
 * getParams maps them to fitness_challenge_id and fitness_challenge_team_name, and getURL returns
 * the HEALTH_AND_FITNESS_FETCH_TEAMS constant.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiCreateFitnessChallengeTeam extends ApiCaller {
    private int fitnessChallengeId;
    private String teamName;

    /**
     * Sets both values in one call and returns this so it can be chained; if it is never called,
     * the id is 0 and teamName is put into the map as null.
     */
    public ApiCreateFitnessChallengeTeam setData(int fitnessChallengeId, String teamName){
        this.fitnessChallengeId = fitnessChallengeId;
        this.teamName = teamName;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_FETCH_TEAMS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("fitness_challenge_id",fitnessChallengeId);
        list_params.put("fitness_challenge_team_name",teamName);
        return list_params;
    }
}
