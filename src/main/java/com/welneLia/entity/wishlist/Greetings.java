/*
 * Models a greeting or wish entry with its event, user, organizer, comments, image and attendee
 * list, and parses it from org.json. The public parseResponse walks an array and calls the private
 * overload on each element. That overload hands the nested attendees array to
 * WishListAttendees.parseResponse. The class is Serializable, and so is its attendee type.
 */
package com.welneLia.entity.wishlist;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Greetings implements Serializable {

    public int eventID;
    public String eventName;
    public int organiserID;
    public int userID;
    public String userName;
    public String userEmail;
    public String eventDate;
    public String organizerName;
    public String organizerEmail;
    public int greetingLinkID;
    public ArrayList<WishListAttendees> attendees;
    public String comment;
    public String organizerComment;
    public String description;
    public String image;

    public static ArrayList<Greetings> parseResponse(JSONArray jsonArray) {

        ArrayList<Greetings> listAll = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                listAll.add(parseResponse(jsonArray.optJSONObject(i)));
            }
        }
        return listAll;
    }

    private static Greetings parseResponse(JSONObject obj) {

        Greetings eventItem = new Greetings();
        // Integer fields default to 0 and string fields to an empty string when their keys are
        // absent.
        eventItem.eventID = obj.optInt("event_id");
        eventItem.eventName = obj.optString("event_name");
        eventItem.organiserID = obj.optInt("organizer_id");
        eventItem.userID = obj.optInt("user_id");
        eventItem.userName = obj.optString("user_name");
        eventItem.userEmail = obj.optString("user_email");
        eventItem.eventDate = obj.optString("event_date");
        eventItem.organizerName = obj.optString("organizer_name");
        eventItem.organizerEmail = obj.optString("organizer_email");
        eventItem.greetingLinkID = obj.optInt("greeting_link_id");
        eventItem.comment = obj.optString("comment");
        eventItem.organizerComment = obj.optString("organizer_comment");
        eventItem.description = obj.optString("description");
        eventItem.image = obj.optString("image");
        // A missing attendees key gives a null array, which WishListAttendees.parseResponse turns
        // into an empty list.
        eventItem.attendees = WishListAttendees.parseResponse(obj.optJSONArray("attendees"));

        return eventItem;
    }
}
