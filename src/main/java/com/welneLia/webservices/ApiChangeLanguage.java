/*
 * Describes a request with no parameters: getURL returns the change-language endpoint from
 * URLConstant.get(), and getParams builds a new empty map on each call.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiChangeLanguage extends ApiCaller {

    @Override
    public String getURL() {
        return URLConstant.get().CHANGE_LANGUAGE;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap< String, Object>();
    }
}
