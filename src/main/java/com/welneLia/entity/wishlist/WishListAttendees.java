/*
 * Parses the attendees of a greeting from a JSON array into a list, each with an id, a name and an
 * email; the class is Serializable so it can travel inside Greetings.
 */
package com.welneLia.entity.wishlist;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class WishListAttendees implements Serializable {

    public int attendeeID;
    public String attendeeName;
    public String attendeeEmail;

    public static ArrayList<WishListAttendees> parseResponse(JSONArray jsonArray) {

        ArrayList<WishListAttendees> listAll = new ArrayList<>();
        // Returns an empty list for a null or empty array.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                listAll.add(parseResponse(jsonArray.optJSONObject(i)));
            }
        }
        return listAll;
    }

    /**
     * A missing attendee_id becomes 0 and missing strings become empty.
     */
    private static WishListAttendees parseResponse(JSONObject obj) {

        WishListAttendees attendee = new WishListAttendees();
        attendee.attendeeID = obj.optInt("attendee_id");
        attendee.attendeeName = obj.optString("attendee_name");
        attendee.attendeeEmail = obj.optString("attendee_email");

        return attendee;
    }
}
