/*
 * Represents a wish list response: a success flag, a total page count, whether the user may create
 * a wish link, an info message and the parsed greetings.
 */
package com.welneLia.entity.wishlist;

import java.util.ArrayList;

import org.json.JSONObject;

public class WishList {
    public boolean success;
    public int totalPages;
    public boolean isAbleCreateWishLink;
    public String info;
    public ArrayList<Greetings> greetingList;

    public static WishList parseResponse(JSONObject obj) {

        WishList list = new WishList();
        list.success = obj.optBoolean("success");
        list.totalPages = obj.optInt("total_pages");
        list.isAbleCreateWishLink = obj.optBoolean("is_able_create_wish_link");
        list.info = obj.optString("info");
        // The array key is greetinglist, all lower case; a missing array gives an empty list.
        list.greetingList = Greetings.parseResponse(obj.optJSONArray("greetinglist"));
        return list;
    }
}
