/*
 * Holds a notification setting as plain fields: a record id, a distance range from minDist to
 * maxDist, a user id, a success code and a deal list string. None of its fields carries a
 * SerializedName key. success is an int rather than a boolean. No method here checks that minDist
 * stays below maxDist.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class NotificationDataForServer implements Serializable {

    private int id = 0;
    private double maxDist = 0;
    private double minDist = 0;
    private int userId = 0;
    private int success = 0;
    private String dealList = "";

    public int getId() {
        return id;
    }

    public double getMaxDist() {
        return maxDist;
    }


    public double getMinDist() {

        return minDist;
    }

    public int getUserId() {
        return userId;
    }

    public int getSuccess() {
        return success;
    }

    public String getDealList() {
        return dealList;
    }


    public void setId(int id) {
        this.id = id;
    }

    public void setMaxDist(double maxDist) {
        this.maxDist = maxDist;
    }


    public void setMinDist(double minDist) {
        this.minDist = minDist;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setDealList(String dealList) {
        this.dealList = dealList;
    }


}
