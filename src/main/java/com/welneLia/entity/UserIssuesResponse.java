package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The support team's answer to a call-back or issue request: the text shown to the user.
 */
public class UserIssuesResponse {
    @SerializedName("info")
    private String info = "";

    public String getInfo() {
        return info;
    }
}
