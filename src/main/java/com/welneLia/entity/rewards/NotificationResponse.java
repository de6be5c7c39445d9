/*
 * Gson fills one notification, and the defaults stand when a key is absent. Only the read flag can
 * change afterwards.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One reward notification ("reward_noti" of list_of_reward_notifications).
 */
public class NotificationResponse implements Serializable {
    @SerializedName("id")
    private int id = 0;

    @SerializedName("message")
    private String message = "";

    @SerializedName("created_at")
    private String createdAt = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("is_read")
    private boolean read = false;

    /**
     * Integer, not int, so an absent or null trigger reads as null rather than 0, and unboxing it
     * without a check throws.
     */
    @SerializedName("trigger_id")
    private Integer triggerId;

    /**
     * Stays 0 when the answer has no newsfeed_id.
     */
    @SerializedName("newsfeed_id")
    private int newsFeedId = 0;

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getIcon() {
        return icon;
    }

    public boolean getRead() {
        return read;
    }

    /**
     * Changes only this object; nothing here tells the server.
     */
    public void setRead(boolean read) {
        this.read = read;
    }

    public Integer getTriggerId() {
        return triggerId;
    }

    public int getNewsFeedId() {
        return newsFeedId;
    }
}
