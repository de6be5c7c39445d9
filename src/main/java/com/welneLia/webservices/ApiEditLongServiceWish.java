/*
 * Builds the parameters for editing a long service wish: the seven keys of the create request plus
 * greeting_link_id. Chained setters each store one string and return this. getParams copies all
 * eight fields into a new map on every call, nulls included, and getURL returns the
 * CREATE_LONG_SERVICE_WISH constant, so the two requests differ only in the extra key.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiEditLongServiceWish extends ApiCaller {
    private String userID;
    private String attendees;
    private String eventDate;
    private String description;
    private String organiserComment;
    private String image;
    private String greetingID;
    /**
     * The only field beyond the create request's set; it is filled by setGreetingLinkID and sent
     * as greeting_link_id.
     */
    private String greetingLinkID;

    public ApiEditLongServiceWish setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    /**
     * The name argument is stored in attendees.
     */
    public ApiEditLongServiceWish setAttendees(String name) {
        this.attendees = name;
        return this;
    }

    public ApiEditLongServiceWish setEventDate(String eventDate) {
        this.eventDate = eventDate;
        return this;
    }

    public ApiEditLongServiceWish setDescription(String description) {
        this.description = description;
        return this;
    }

    /**
     * The method uses the Organizer spelling and the field uses organiser; the map key is
     * organizer_comment.
     */
    public ApiEditLongServiceWish setOrganizerComment(String organiserComment) {
        this.organiserComment = organiserComment;
        return this;
    }

    public ApiEditLongServiceWish setImage(String image) {
        this.image = image;
        return this;
    }

    public ApiEditLongServiceWish setGreetingID(String greetingID) {
        this.greetingID = greetingID;
        return this;
    }

    public ApiEditLongServiceWish setGreetingLinkID(String greetingLinkID) {
        this.greetingLinkID = greetingLinkID;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().CREATE_LONG_SERVICE_WISH;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // Every key is always put, so an unset field reaches the map as null instead of being left
        // out; for example, calling only setUserID("42") gives user_id=42 and seven null values.
        HashMap<String, Object> list_params = new HashMap<String, Object>();
        list_params.put("user_id",userID);
        list_params.put("attendees",attendees);
        list_params.put("event_date",eventDate);
        list_params.put("description",description);
        list_params.put("organizer_comment",organiserComment);
        list_params.put("image",image);
        list_params.put("greeting_id",greetingID);
        list_params.put("greeting_link_id",greetingLinkID);
        return list_params;
    }
}
