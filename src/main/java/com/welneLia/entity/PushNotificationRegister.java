/*
 * Reads only the "success" value of a push-registration response, as a string that stays "false"
 * when the key is missing.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PushNotificationRegister implements Serializable {


    @SerializedName("success")
    private String success = "false";
    public String getSuccess() {
        return success;
    }
    public void setSuccess(String success) {
        this.success = success;
    }
}
