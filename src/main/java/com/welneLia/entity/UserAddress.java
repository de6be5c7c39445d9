package com.welneLia.entity;

import org.json.JSONObject;

/**
 * The user's postal address, as the login and profile answers carry it ("address") and as LeadGen
 * keeps it in the preferences. Every field is "" when absent.
 */
public class UserAddress {

    private String addressLine1 = "";
    private String getAddressLine2 = "";
    private String city = "";
    private String state = "";
    private String country = "";
    private String pincode = "";

    public static UserAddress parseResponse(JSONObject json) {
        UserAddress address = new UserAddress();
        address.addressLine1 = json.optString("address_line1");
        address.getAddressLine2 = json.optString("address_line2");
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

    public String getGetAddressLine2() {
        return getAddressLine2;
    }

    public void setGetAddressLine2(String addressLine2) {
        this.getAddressLine2 = addressLine2;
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
