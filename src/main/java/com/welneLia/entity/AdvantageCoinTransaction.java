/*
 * Parses a JSON array of coin transactions into a list, one AdvantageCoinTransaction per element,
 * by calling the private single-object parser on each element.
 */
package com.welneLia.entity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdvantageCoinTransaction {
    public int coins;
    public String type,reason;
    public String time;

    /**
     * A null or empty array gives an empty list, never null. The call inside the loop resolves to
     * the private JSONObject overload.
     */
    public static ArrayList<AdvantageCoinTransaction> parseResponse(JSONArray jsonArray) {
        ArrayList<AdvantageCoinTransaction> coins = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.optJSONObject(i);
                coins.add(parseResponse(jo));
            }
        }
        return coins;
    }

    private static AdvantageCoinTransaction parseResponse(JSONObject jo) {
        AdvantageCoinTransaction coins = new AdvantageCoinTransaction();
        // Missing keys become 0 or "" through optInt and optString.
        coins.coins = jo.optInt("coins");
        coins.type = jo.optString("txn_type");
        coins.reason = jo.optString("reason");
        coins.time = jo.optString("time");
        return coins;
    }
}
