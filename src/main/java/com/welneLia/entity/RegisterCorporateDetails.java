/*
 * Maps a corporate registration reply: success text, success and failure messages, a nested
 * Information object and a "required" flag read into requiredToAcceptTNC.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterCorporateDetails implements Serializable {

    @SerializedName("success")
    private String success = "";

    public String getSuccess() {
        return success;
    }

    /**
     * Package-private, like info below, so classes in this package can read it directly as well as
     * through the getter.
     */
    @SerializedName("info_success")
    String infoSuccess = "";

    @SerializedName("info")
    Information info = new Information();

    @SerializedName("info_failure")
    private String infoFailure = "";

    public String getInfoFailure() {
        return infoFailure;
    }

    @SerializedName("required")
   private Boolean requiredToAcceptTNC = false;


    public Information getInfo() {
        return info;
    }

    public Boolean getRequiredToAcceptTNC() {
        return requiredToAcceptTNC;
    }

    public String getInfoSuccess() {
        return infoSuccess;
    }
}
