/*
 * Sends a JSON array of calorie entries under the key "data".
 */
package com.welneLia.webservices.fitness;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import org.json.JSONArray;

import java.util.HashMap;

/** The days' burnt calories, posted to the fitness history. */
public class ApiPostCalorieHistoryData extends ApiCaller {
    private JSONArray data;

    public ApiPostCalorieHistoryData setData(JSONArray data) {
        this.data = data;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().FITNESS_POST_CALORIE_DATA;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The map holds the array itself, so entries added to it after setData are still sent;
        // left unset, "data" maps to null.
        map.put("data", data);
        return map;
    }
}
