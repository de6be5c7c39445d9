/*
 * Carries notification preferences as two strings, frequency and distance, read from keys of the
 * same names. Both default to empty strings when a key is missing, and neither is parsed into a
 * number here.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationData implements Serializable {
    @SerializedName("frequency")
    private String frequency = "";

    @SerializedName("distance")
    private String distance = "";

    public String getDistance() {
        return distance;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
