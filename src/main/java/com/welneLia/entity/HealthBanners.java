/*
 * Banner record with an id, a flag name, a status and two image strings. Gson can fill it through
 * the annotated keys, or the static parseResponse methods can fill it from org.json. The public
 * overload walks the array and hands each element to the private object overload.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HealthBanners implements Serializable {
    @SerializedName("id")
    private Integer id;
    @SerializedName("flag_name")
    private String flagName;
    @SerializedName("status")
    private Boolean status;

    @SerializedName("small_banner")
    private String smallBanner;

    @SerializedName("full_banner")
    private String fullBanner;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getSmallBanner() {
        return smallBanner;
    }

    public void setSmallBanner(String smallBanner) {
        this.smallBanner = smallBanner;
    }

    public String getFullBanner() {
        return fullBanner;
    }

    public void setFullBanner(String fullBanner) {
        this.fullBanner = fullBanner;
    }

    private static HealthBanners parseResponse(JSONObject object) {

        HealthBanners healthBanners = new HealthBanners();
        // The opt getters never throw on a missing key: id becomes 0, status becomes false and
        // each string becomes "", so a sparse object still gives a full banner.
        healthBanners.setId(object.optInt("id"));
        healthBanners.setFlagName(object.optString("flag_name"));
        healthBanners.setStatus(object.optBoolean("status"));
        healthBanners.setSmallBanner(object.optString("small_banner"));
        healthBanners.setFullBanner(object.optString("full_banner"));

        return healthBanners;
    }

    /**
     * Each index from 0 to length-1 is parsed in turn, so the list keeps the array's order.
     */
    public static ArrayList<HealthBanners> parseResponse(JSONArray array) {
        ArrayList<HealthBanners> healthBanners = new ArrayList<>();
        // Null or empty input gives an empty list, never null.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); ++i) {
                healthBanners.add(parseResponse(array.optJSONObject(i)));
            }
        }
        return healthBanners;
    }
}
