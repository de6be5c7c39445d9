/*
 * Builds a request that posts a greeting reply. Chained setters store the attendee, greeting link,
 * comment and image strings, and getParams maps them to snake_case keys for a fixed greeting URL.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiWishGreeting extends ApiCaller {
    private String attendeeID, comment, greetingLinkID, image;

    public ApiWishGreeting setAttendeeID(String attendeeID) {
        this.attendeeID = attendeeID;
        return this;
    }

    public ApiWishGreeting setGreetingLinkID(String greetingLinkID) {
        this.greetingLinkID = greetingLinkID;
        return this;
    }

    public ApiWishGreeting setComment(String comment) {
        this.comment = comment;
        return this;
    }

    public ApiWishGreeting setImage(String image) {
        this.image = image;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().DO_WISH_GREETING;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // All four keys are always present in the map. If a setter was never called, its key
        // carries a null value instead of being left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("attendee_id", attendeeID);
        map.put("greeting_link_id", greetingLinkID);
        map.put("comment", comment);
        map.put("image", image);
        return map;
    }
}
