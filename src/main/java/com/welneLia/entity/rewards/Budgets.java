/*
 * Turns a JSON array of budget objects into a list of Budgets, one per element in array order,
 * copying five keys into public fields.
 */
package com.welneLia.entity.rewards;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Budgets {

    public int id;
    public String name;
    public String url;
    public String walletBalance;
    public String walletExpiry;

    /**
     * An empty array gives an empty list. The loop calls the private overload, which is chosen
     * because optJSONObject returns a JSONObject.
     */
    public static ArrayList<Budgets> parseResponse(JSONArray resultsArray) {
        ArrayList<Budgets> list = new ArrayList<Budgets>();
        if (resultsArray.length() > 0) {
            for (int i = 0; i < resultsArray.length(); i++) {
                list.add(parseResponse(resultsArray.optJSONObject(i)));
            }
        }
        return list;
    }

    private static Budgets parseResponse(JSONObject resultObj) {
        // optInt and optString do not throw on a missing key: id becomes 0 and each string becomes
        // empty.
        Budgets budgets = new Budgets();
        budgets.id = resultObj.optInt("id");
        budgets.name = resultObj.optString("name");
        budgets.url = resultObj.optString("url");
        budgets.walletBalance = resultObj.optString("wallet_balance");
        budgets.walletExpiry = resultObj.optString("wallet_expiry");
        return budgets;
    }


}
