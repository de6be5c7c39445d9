package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to the logout call (/logout_app); the callers only wait for it.
 */
public class LogoutApiEntity implements Serializable {
    @SerializedName("success")
    private Boolean success = false;
    @SerializedName("info")
    private String info = "";
}
