/*
 * Builds a single-sign-on authentication request. Four strings (access token, callback URL, web
 * URL and timestamp) are set through chained setters, and getParams puts them into a map that goes
 * with a fixed login URL.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiKotakAuthentication extends ApiCaller {
    private String accessToken, callBackURL, webURL, timeStamp;

    public ApiKotakAuthentication setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public ApiKotakAuthentication setCallbackURL(String callBackURL) {
        this.callBackURL = callBackURL;
        return this;
    }

    public ApiKotakAuthentication setWebURL(String webURL) {
        this.webURL = webURL;
        return this;
    }

    public ApiKotakAuthentication setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
        return this;
    }

    @Override
    public String getURL() {

        return URLConstant.get().KOTAK_SSO_LOGIN;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> data = new HashMap<>();
        // The web URL is sent under the key identifier, not under a URL-named key, so a reader of
        // the payload finds it there. Values that were never set go in as null.
        data.put("AccessToken", accessToken);
        data.put("CallbackURL", callBackURL);
        data.put("Timestamp", timeStamp);
        data.put("identifier", webURL);
        return data;
    }
}
