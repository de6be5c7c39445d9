/*
 * Notification rule request with no parameters: getURL reads GET_NOTIFICATION_RULE_URL and
 * getParams returns a new empty map.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGetNotificationRule extends ApiCaller {
    @Override
    public String getURL() {
        return URLConstant.get().GET_NOTIFICATION_RULE_URL;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<String, Object>();
    }
}
