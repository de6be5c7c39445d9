/*
 * Holds one card's id and expiry text, filled either by Gson through the serialized keys or by
 * parseResponse reading an org.json object; both fields start as empty strings.
 */
package com.welneLia.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class Card implements Serializable {

    @SerializedName("id")
    private String card_id = "";

    @SerializedName("expiry")
    private String cardExpiryDate = "";

    public static Card parseResponse(JSONObject obj) {
        Card card = new Card();
        // optString gives an empty string when a key is missing.
        card.card_id = obj.optString("id");
        card.cardExpiryDate = obj.optString("expiry");

        return card;
    }

    public String getCard() {
        return card_id;
    }
    /**
     * Returns the same value as getCard.
     */
    public String getCardId() {return card_id; }
    public String getCardExpiryDate() {return cardExpiryDate;}

}
