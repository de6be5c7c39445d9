/*
 * Sends step data with a user id to the fixed SQS base URL, under the same "fitness_data" key as
 * ApiPostStepData. Both setters return this, so they chain in either order.
 */
package com.welneLia.webservices.fitness;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import org.json.JSONArray;

import java.util.HashMap;

/** The user's steps and distance, queued on the SQS gateway. */
public class ApiSQSStepsData extends ApiCaller {
    private String userId;
    private JSONArray fitnessData;

    public ApiSQSStepsData setUserID(String userId) {
        this.userId = userId;
        return this;
    }

    public ApiSQSStepsData setFitnessData(JSONArray fitnessData) {
        this.fitnessData = fitnessData;
        return this;
    }

    @Override
    public String getURL() {
        // A static constant, unlike ApiPostStepData, which reads its URL through
        // URLConstant.get().
        return URLConstant.SQS_BASE_URL;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // Either value is sent as null if its setter was not called.
        map.put("user_id", userId);
        map.put("fitness_data", fitnessData);
        return map;
    }
}
