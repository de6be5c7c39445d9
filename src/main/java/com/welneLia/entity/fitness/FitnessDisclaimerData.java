/*
 * Holds a fitness disclaimer's header, body, icon and consent flag, filled from a JSON object by
 * an instance method that builds and returns a separate object.
 */
package com.welneLia.entity.fitness;

import org.json.JSONObject;

public class FitnessDisclaimerData {
    public String header;
    public String body;
    public String icon;
    public Boolean consent;

    /**
     * Missing keys give empty strings and false instead of throwing; the receiver's own fields are
     * never changed.
     */
    public FitnessDisclaimerData parseResponse(JSONObject response) {
        FitnessDisclaimerData fitnessDisclaimerData = new FitnessDisclaimerData();
        fitnessDisclaimerData.body = response.optString("body");
        fitnessDisclaimerData.header = response.optString("header");
        fitnessDisclaimerData.icon = response.optString("icon");
        fitnessDisclaimerData.consent = response.optBoolean("consent");
        return fitnessDisclaimerData;
    }
}
