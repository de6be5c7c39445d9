/*
 * Builds a steps-to-points conversion request. Callers chain setId and setStepCount, each of which
 * returns this, and getParams then sends the two ints as fitness_challenge_id and step_count.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiConvertStepsToPoints extends ApiCaller {
    private int id;
    private int stepCount;

    public ApiConvertStepsToPoints setId(int id) {
        this.id = id;
        return this;
    }

    public ApiConvertStepsToPoints setStepCount(int stepCount) {
        this.stepCount = stepCount;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_CONVERT_STEPS_TO_POINTS_DONATION;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // Both ints are boxed into a new map on each call, and a field that was never set goes out
        // as 0; for example, setStepCount(1200) alone yields fitness_challenge_id=0 and
        // step_count=1200.
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("fitness_challenge_id", id);
        list_params.put("step_count", stepCount);
        return list_params;
    }
}
