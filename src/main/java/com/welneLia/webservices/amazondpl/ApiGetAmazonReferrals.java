package com.welneLia.webservices.amazondpl;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * Requests the user's Amazon Flex referrals (AMZ_FLEX_REFERRALS, read with GET) with the referral
 * token the caller sets.
 */
public class ApiGetAmazonReferrals extends ApiCaller {
    private String aToken;

    public ApiGetAmazonReferrals setAToken(String aToken) {
        this.aToken = aToken;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().AMZ_FLEX_REFERRALS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("a_token", aToken);
        return map;
    }
}
