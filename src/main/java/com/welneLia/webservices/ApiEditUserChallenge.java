/*
 * Request that pairs a fitness challenge id with a milestone value and targets the
 * HEALTH_AND_FITNESS_EDIT_USER_MILESTONE endpoint; setData fills both fields before getParams
 * reads them.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiEditUserChallenge extends ApiCaller {
    private int fitnessChallengeId;
    private int milestoneValue;

    /**
     * Sets both ints together and returns this for chaining; without this call, both default to 0.
     */
    public ApiEditUserChallenge setData(int fitnessChallengeId,
                                        int milestoneValue){
        this.fitnessChallengeId = fitnessChallengeId;
        this.milestoneValue = milestoneValue;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_EDIT_USER_MILESTONE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // For example, setData(7, 10000) yields fitness_challenge_id=7 and milestone_value=10000
        // in a new map.
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("fitness_challenge_id",fitnessChallengeId);
        list_params.put("milestone_value",milestoneValue);
        return list_params;
    }
}
