/*
 * Builds a referral submission for a fixed referrals URL. A JSON object holding the referral
 * details and two confirmation flags are set through chained setters, and getParams places them in
 * a three-entry map.
 */
package com.welneLia.webservices.amazondpl;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

import org.json.JSONObject;

public class ApiPostAmazonReferrals extends ApiCaller {
    private JSONObject referralDetail;
    private boolean emailValue;
    private boolean whatsAppValue;

    public ApiPostAmazonReferrals setReferralDetail(JSONObject referralDetail) {
        this.referralDetail = referralDetail;
        return this;
    }

    public ApiPostAmazonReferrals setEmailValue(boolean emailValue) {
        this.emailValue = emailValue;
        return this;
    }

    public ApiPostAmazonReferrals setWhatsAppValue(boolean whatsAppValue) {
        this.whatsAppValue = whatsAppValue;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().AMZ_FLEX_REFERRALS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The JSONObject is stored in the map as a nested value and is not converted to a string
        // here. Flags that were never set stay false, so both confirmation flags go out as false
        // by default.
        map.put("amazon_flex_referral", referralDetail);
        map.put("send_confirmation_on_whatsapp", whatsAppValue);
        map.put("send_confirmation_on_email", emailValue);
        return map;
    }
}
