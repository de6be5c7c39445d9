/*
 * Wraps a deal reply: a success flag and the vendors array parsed into NotificationDealList
 * entries. The list starts empty, so a reply without vendors still yields an iterable list, though
 * the setter can store null.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationDeals implements Serializable {
    @SerializedName("success")
    private boolean success = false;
    @SerializedName("vendors")
    private ArrayList<NotificationDealList> notificationDealLists = new ArrayList<>();

    public ArrayList<NotificationDealList> getNotificationDealLists() {
        return notificationDealLists;
    }

    public void setNotificationDealLists(ArrayList<NotificationDealList> notificationDealLists) {
        this.notificationDealLists = notificationDealLists;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
