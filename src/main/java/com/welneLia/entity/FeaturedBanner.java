/*
 * Featured banner record that can be filled in two ways. Gson maps the annotated JSON keys
 * straight onto the fields, while the static parseResponse methods read the same keys from
 * org.json objects by hand. The array overload passes each element to the private object parser,
 * which fills the plain values with opt getters and then hands the nested "parameters" object to
 * Gson. If that object can't be read, the parser only logs it and leaves parameters null, so the
 * caller still gets a banner.
 */
package com.welneLia.entity;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeaturedBanner implements Serializable {

    @SerializedName("image")
    private String featuredImage="";

    @SerializedName("type")
    private String type="0";

    @SerializedName("id")
    private String dealId="";

    @SerializedName("title")
    private String title="";

    @SerializedName("parameters")
    private Parameters parameters;

    /**
     * Starts at 7 and is only replaced by a non-null value; see setBannerTime.
     */
    @SerializedName("visibility_time")
    private Integer bannerTime=7;

    public String getFeaturedImage() {
        return featuredImage;
    }

    public Parameters getParameters() {
        return parameters;
    }

    public void setParameters(Parameters parameters) {
        this.parameters = parameters;
    }

    public void setFeaturedImage(String featuredImage) {
        this.featuredImage = featuredImage;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDealId() {
        return dealId;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getBannerTime() {
        return bannerTime;
    }

    public void setBannerTime(Integer bannerTime) {
        // A null argument is ignored, so the field keeps 7 or whatever value was set before.
        if (bannerTime!=null){
            this.bannerTime = bannerTime;
        }
    }

    private static FeaturedBanner parseResponse(JSONObject object) {
        FeaturedBanner banner = new FeaturedBanner();
        banner.setDealId(object.optString("id"));
        banner.setTitle(object.optString("title"));
        banner.setType(object.optString("type"));
        banner.setFeaturedImage(object.optString("image"));
        // optInt falls back to the current value for a missing or non-numeric value, so this path
        // keeps the default 7.
        banner.setBannerTime(object.optInt("visibility_time", banner.getBannerTime()));

        try {
            Gson gson = new Gson();
            // getJSONObject throws JSONException when "parameters" is missing or is not an object;
            // the catch below then logs it and parameters stays null.
            String json = object.getJSONObject("parameters").toString();
            Parameters parameters = gson.fromJson(json,new TypeToken<Parameters>(){}.getType());
            banner.setParameters(parameters);
        } catch (JSONException e) {
            Log.e("Exception", e.getLocalizedMessage());
        }

        return banner;
    }

    public static ArrayList<FeaturedBanner> parseResponse(JSONArray array) {
        ArrayList<FeaturedBanner> banners = new ArrayList<>();
        // A null or empty array gives an empty list rather than null.
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); ++i) {
                banners.add(parseResponse(array.optJSONObject(i)));
            }
        }
        return banners;
    }
}
