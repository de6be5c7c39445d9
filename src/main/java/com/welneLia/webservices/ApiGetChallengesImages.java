/*
 * Fetches the images offered for challenge creation: getURL reads
 * FITNESS_CREATE_CHALLENGE_IMAGES_DATA and no parameters are sent.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetChallengesImages extends ApiCaller{

    @Override
    public String getURL() {
        return URLConstant.get().FITNESS_CREATE_CHALLENGE_IMAGES_DATA;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
