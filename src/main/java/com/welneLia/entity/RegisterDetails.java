/*
 * Maps a registration reply into success text, an Information object, UserDetails and a logo
 * string.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterDetails implements Serializable {

    @SerializedName("success")
    private String success = "false";
    public String getSuccess() {
        return success;
    }

  /**
   * The only field here with no initialiser, so getInfo returns null when "info" is missing while
   * getUserDetails still returns an object.
   */
  @SerializedName("info")
  Information info;
   
    public Information getInfo() {
        return info;
    }

    @SerializedName("user")
   private  UserDetails userDetails = new UserDetails();
    @SerializedName("logo")
    private String actionBarLogo = "";

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public String getActionBarLogo() {
        return actionBarLogo;
    }
}
