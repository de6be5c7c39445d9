/*
 * Holds a single card image path, set by Gson through the same key or by parseResponse from an
 * org.json object, and empty when the key is absent.
 */
package com.welneLia.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class CardImage implements Serializable {

    @SerializedName("card_image_path")
    private String card_image_path = "";

    public static CardImage parseResponse(JSONObject obj) {
        CardImage cardimage = new CardImage();
        cardimage.card_image_path = obj.optString("card_image_path");

        return cardimage;
    }

    public String getCard_image_path() {
        return card_image_path;
    }

}
