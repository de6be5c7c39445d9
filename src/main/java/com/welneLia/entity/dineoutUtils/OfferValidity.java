package com.welneLia.entity.dineoutUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One day of an offer's validity: the day name ("Monday") and the hours it runs ("12:00", "23:00").
 */
public class OfferValidity implements Serializable {
    @SerializedName("day")
    private String day = "";

    @SerializedName("start_time")
    private String startTime = "";

    @SerializedName("end_time")
    private String endTime = "";

    public String getDay() {
        return day;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
