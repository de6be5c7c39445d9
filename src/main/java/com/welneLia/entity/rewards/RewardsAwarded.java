/*
 * Turns an org.json array of award records into RewardsAwarded objects with public text fields
 * plus a numeric value, reading capitalized keys such as Date, Name and Awards.
 */
package com.welneLia.entity.rewards;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardsAwarded {

    public String date;
    public String name;
    public String emailID;
    public String awards;
    public String awardsImage;
    public String budget;
    public double value;
    public String valueSymbol;
    public String valueStatement;
    public String customMessage;

    public static ArrayList<RewardsAwarded> parseResponse(JSONArray response){
        ArrayList<RewardsAwarded> rewardBadges = new ArrayList<>();

        // The guard only skips the loop, so an empty array still returns an empty list.
        if(response.length() > 0) {

            for (int i = 0; i < response.length(); i++) {
                JSONObject item = response.optJSONObject(i);
                rewardBadges.add(parseResponse(item));
            }

        }
        return rewardBadges;
    }

    private static RewardsAwarded parseResponse(JSONObject response){
        RewardsAwarded stocksAwarded = new RewardsAwarded();
        stocksAwarded.date  = response.optString("Date");
        stocksAwarded.name  = response.optString("Name");
        // Prefers Email_Id; if that is missing or empty the lowercase email key is used, and if
        // both are absent emailID ends up as an empty string.
        if(response.optString("Email_Id") != null && !response.optString("Email_Id").isEmpty())
        stocksAwarded.emailID  = response.optString("Email_Id");
        else
            stocksAwarded.emailID  = response.optString("email");
        stocksAwarded.awards  = response.optString("Awards");
        stocksAwarded.awardsImage  = response.optString("Awards_image");
        stocksAwarded.budget  = response.optString("Budget");
        // optDouble yields NaN, not 0, when Value is missing or not numeric.
        stocksAwarded.value  = response.optDouble("Value");
        stocksAwarded.valueSymbol  = response.optString("Value_symbol");
        stocksAwarded.valueStatement = response.optString("reason");
        stocksAwarded.customMessage = response.optString("custom_message");
        return stocksAwarded;
    }

}
