/*
 * Sends a JSON array of step data under "fitness_data".
 */
package com.welneLia.webservices.fitness;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import org.json.JSONArray;

import java.util.HashMap;

/** The days' steps and distance, posted to the fitness history. */
public class ApiPostStepData extends ApiCaller {
    private JSONArray fitnessData;

    public ApiPostStepData setFitnessData(JSONArray fitnessData) {
        this.fitnessData = fitnessData;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().FITNESS_POST_STEP_DATA;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The array goes in as it stands when getParams runs, and is null if setFitnessData was
        // never called; ApiSQSStepsData uses the same key.
        map.put("fitness_data", fitnessData);
        return map;
    }
}
