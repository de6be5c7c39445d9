/*
 * Holds six address fields that can be filled in two ways: by Gson through the @SerializedName
 * keys, or by parseResponse from an org.json object. The setters let a screen edit them before the
 * address is stored again.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

/**
 * A user's postal address: the profile's "address" (UserDetails) and the one LeadGen keeps in
 * prefs ("user_address", as Gson JSON) to fill the next form.
 */
public class UserAddress {
    /**
     * The text fields start empty, so a Gson parse that lacks a key yields an empty string for it.
     */
    @SerializedName("address_line1")
    private String addressLine1 = "";
    @SerializedName("address_line2")
    private String addressLine2 = "";
    @SerializedName("city")
    private String city = "";
    @SerializedName("state")
    private String state = "";
    @SerializedName("country")
    private String country = "";
    @SerializedName("pincode")
    private String pincode = "";

    /**
     * Each key is read with optString, so an absent key gives an empty string instead of throwing
     * as getString would.
     */
    public static UserAddress parseResponse(JSONObject json) {
        UserAddress address = new UserAddress();
        address.addressLine1 = json.optString("address_line1");
        address.addressLine2 = json.optString("address_line2");
        address.city = json.optString("city");
        address.state = json.optString("state");
        address.country = json.optString("country");
        address.pincode = json.optString("pincode");
        return address;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    /**
     * Gson works on the fields, so these accessor names have no effect on the "address_line2" key.
     */
    public String getGetAddressLine2() {
        return addressLine2;
    }

    public void setGetAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }
}
