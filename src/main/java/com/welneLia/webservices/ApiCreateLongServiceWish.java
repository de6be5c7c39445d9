/*
 * Collects the fields of a long service wish through chained setters, each storing one string and
 * returning this. getParams then emits the fields under seven snake_case keys for the
 * CREATE_LONG_SERVICE_WISH endpoint. No setter is required, because getParams puts every key
 * regardless, so any field never set is sent with a null value.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiCreateLongServiceWish extends ApiCaller {
    private String userID;
    private String attendees;
    private String eventDate;
    private String description;
    private String organiserComment;
    /**
     * Held and sent as a plain string; no file reading or encoding happens in this class.
     */
    private String image;
    private String greetingID;

    public ApiCreateLongServiceWish setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    /**
     * The argument is called name, but it fills attendees and is sent under the attendees key.
     */
    public ApiCreateLongServiceWish setAttendees(String name) {
        this.attendees = name;
        return this;
    }

    public ApiCreateLongServiceWish setEventDate(String eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public ApiCreateLongServiceWish setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The method name uses the Organizer spelling while the field uses organiser; the value is
     * sent under organizer_comment.
     */
    public ApiCreateLongServiceWish setOrganizerComment(String organiserComment) {
        this.organiserComment = organiserComment;
        return this;
    }

    public ApiCreateLongServiceWish setImage(String image) {
        this.image = image;
        return this;
    }

    public ApiCreateLongServiceWish setGreetingID(String greetingID) {
        this.greetingID = greetingID;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().CREATE_LONG_SERVICE_WISH;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // A new map is built on each call, so a setter used between calls is reflected in the next
        // map and earlier maps are left unchanged.
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("user_id",userID);
        list_params.put("attendees",attendees);
        list_params.put("event_date",eventDate);
        list_params.put("description",description);
        list_params.put("organizer_comment",organiserComment);
        list_params.put("image",image);
        list_params.put("greeting_id",greetingID);
        return list_params;
    }
}
