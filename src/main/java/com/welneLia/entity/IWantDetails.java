package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to an "I want" business enquiry.
 */
public class IWantDetails {
    @SerializedName("success")
    private boolean success;

    @SerializedName("info")
    private String info = "";

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
