/*
 * Builds a request that sets the user's daily step milestone for a given date. setData stores the
 * milestone and setDate stores the date, and getParams sends them as daily_milestone and date.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiSetUserGoalMilestone extends ApiCaller {
    private int dailyMilestone;
    private String date;

    public ApiSetUserGoalMilestone setData(int dailyMilestone) {
        this.dailyMilestone = dailyMilestone;
        return this;
    }

    public ApiSetUserGoalMilestone setDate(String date) {
        this.date = date;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_SET_DAILY_STEPS_MILESTONE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // The date string is sent exactly as given, with no parsing or format check. A milestone
        // that was never set goes in as 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("daily_milestone", dailyMilestone);
        map.put("date", date);
        return map;
    }
}
