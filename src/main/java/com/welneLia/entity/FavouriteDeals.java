/*
 * Serializable holder for a user's favourite deals, kept as one string, plus a last-update string
 * and an integer type. All start at 0 or "", so no field is null until a setter passes null.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class FavouriteDeals implements Serializable {
    private int id;
    private int user_id=0;
    private String favourite_deals="";
    private String last_update="";
    private int apiType =0;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return user_id;
    }

    public String getFavouriteDeals() {
        return favourite_deals;
    }

    public String getLastUpdate() {
        return last_update;
    }

    /**
     * Returns apiType; as in FavouriteAction, the getter and setter call it ApiKey.
     */
    public int getApiKey() {
        return apiType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    public void setFavouriteDeals(String favourite_deals) {
        this.favourite_deals = favourite_deals;
    }

    public void setLastUpdate(String last_update) {
        this.last_update = last_update;
    }

    public void setApiKey(int api_key) {
        this.apiType = api_key;
    }


}
