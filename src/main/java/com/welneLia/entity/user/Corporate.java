/*
 * Carries a corporate account's name, logo and action bar logo theme value, read from the JSON
 * keys name, logo and action_bar_logo_theme either by Gson or by parseResponse.
 */
package com.welneLia.entity.user;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class Corporate implements Serializable {

    @SerializedName("name")
    private String corporate_name = "";

    @SerializedName("logo")
    private String corporate_logo = "";

    @SerializedName("action_bar_logo_theme")
    private String actionBarLogo = "";

    public static Corporate parseResponse(JSONObject obj) {
        Corporate corporate = new Corporate();
        corporate.corporate_name = obj.optString("name");
        corporate.corporate_logo = obj.optString("logo");
        // Each optString call falls back to an empty string when its key is missing, so on this
        // path the getters return empty text rather than null.
        corporate.actionBarLogo = obj.optString("action_bar_logo_theme");

        return corporate;
    }

    public String getCorporateName() {
        return corporate_name;
    }
    public String getCorporate_logo() {
        return corporate_logo;
    }

    public String getActionBarLogo() {
        return actionBarLogo;
    }

}
