/*
 * Describes a request that gifts points to another user. Chained setters store the amount,
 * country, receiver id, message and auth token on the instance. getParams then copies all of them
 * into a five-entry map, which goes with the fixed gift-points URL.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiGiftPoints extends ApiCaller {
    String amount, country, authToken, message;
    int receiver_user_id;

    public ApiGiftPoints setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ApiGiftPoints setCountry(String country) {
        this.country = country;
        return this;
    }

    public ApiGiftPoints setReceiverUserId(int receiver_user_id) {
        this.receiver_user_id = receiver_user_id;
        return this;
    }

    public ApiGiftPoints setAuthToken(String authToken) {
        this.authToken = authToken;
        return this;
    }

    public ApiGiftPoints setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().GIFT_POINTS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // Fields are read when this method is called, so the setters must run first. An unset
        // receiver id goes in as 0, and an unset string goes in as a null value under its key.
        HashMap<String, Object> data = new HashMap<>();
        data.put("amount", amount);
        data.put("country", country);
        data.put("receiver_user_id", receiver_user_id);
        data.put("message", message);
        data.put("authentication_token", authToken);
        return data;
    }
}
