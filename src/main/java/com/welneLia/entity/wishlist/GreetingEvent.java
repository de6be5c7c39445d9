/*
 * Turns a JSON array of greeting events into a list, each with an id, a title and a corporate id;
 * the public overload walks the array and the private one maps a single object.
 */
package com.welneLia.entity.wishlist;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GreetingEvent {

    public int id;
    public String title;
    public int corporateID;

    public static ArrayList<GreetingEvent> parseResponse(JSONArray jsonArray) {

        ArrayList<GreetingEvent> listAll = new ArrayList<>();
        // A null or empty array yields an empty list rather than null, and optInt turns missing
        // numeric keys into 0.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                listAll.add(parseResponse(jsonArray.optJSONObject(i)));
            }
        }
        return listAll;
    }

    private static GreetingEvent parseResponse(JSONObject obj) {

        GreetingEvent greetingEvent = new GreetingEvent();
        greetingEvent.id = obj.optInt("id");
        greetingEvent.title = obj.optString("title");
        greetingEvent.corporateID = obj.optInt("corporate_id");
        return greetingEvent;
    }

}
