/*
 * Builds a Google Geocoding request filtered by the postal code given through the chained
 * setPostalCode; it sends no parameters, so the code travels only in the query string.
 */
package com.welneLia.activity;

import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

class ApiGetLocGoogle extends ApiCaller {

    private String postalCode;

    ApiGetLocGoogle setPostalCode(String postalCode){
        this.postalCode = postalCode;
        return this;
    }

    @Override
    public String getURL() {
        return "https://maps.googleapis.com/maps/api/geocode/json?key=YOUR_GOOGLE_MAPS_API_KEY&components=postal_code:"+postalCode;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
