/*
 * Greeting event list request: getURL reads GET_WISH_EVENTS and getParams returns a fresh empty
 * map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetGreetingEvents extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().GET_WISH_EVENTS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
