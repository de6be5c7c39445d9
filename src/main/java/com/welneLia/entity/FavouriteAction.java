/*
 * Serializable value holder for one favourite change: a user id, a deal id, an action string that
 * starts as "add", and an integer type. Every field starts at 0, "" or "add", so no field is null
 * until a setter passes null.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class FavouriteAction implements Serializable {
    private int id;
    private int user_id=0;
    private String deal_id="";
    private String action="add";
    private int api_type=0;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return user_id;
    }

    public String getDealId() {
        return deal_id;
    }

    public String getAction() {
        return action;
    }

    /**
     * Returns api_type; the getter and setter both use the name ApiKey for it.
     */
    public int getApiKey() {
        return api_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(int user_id) {
        this.user_id = user_id;
    }

    public void setDealId(String deal_id) {
        this.deal_id = deal_id;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApiKey(int api_key) {
        api_type = api_key;
    }


}
