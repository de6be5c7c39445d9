/*
 * Gson target for a reply with a "success" flag and an "info" string; it has getters only.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ForgotPasswordMsg implements Serializable {
    @SerializedName("success")
    private boolean success;

    @SerializedName("info")
    String info;

    public boolean getSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }
}
