/*
 * Plain holder of the appointee's name, date of birth, relation and postal address; every field is
 * a String with a getter and setter. Gson writes each unannotated field under its Java name, such
 * as "firstName" or "pinCode", so renaming a field changes its JSON key. Nothing here checks or
 * formats a value: whatever the caller sets is sent as it is. Fields never set stay null.
 */
package com.welneLia.kotlin.insurance.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The appointee who acts for a minor nominee, with his address. Sent as "appointeeDetails" by
 * Gson under the field names, except "area" (areaName) and "a_code" (areaInternalString), as in Address.
 */
public class AppointeeAddress {
    private String title;
    private String firstName;
    private String middleName;
    private String lastName;
    /**
     * Held as text. Any date format is the caller's choice, and nothing here parses it.
     */
    private String dob;
    /**
     * Free text, exactly as the caller sets it.
     */
    private String relation;
    /**
     * The three address lines stay separate and are sent as three keys, not joined.
     */
    private String addressLine1;
    private String addressLine2;
    private String addressLine3;
    private String landmark;
    /**
     * Serialized as "area"; this is the area's display name.
     */
    @SerializedName("area")
    private String areaName;
    /**
     * Serialized as "a_code". It is set apart from areaName, so keeping the two matching is up to
     * the caller.
     */
    @SerializedName("a_code")
    private String areaInternalString;
    private String city;
    private String state;
    private String country;
    /**
     * Stored as a String, so leading zeros survive as typed.
     */
    private String pinCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getAddressLine3() {
        return addressLine3;
    }

    public void setAddressLine3(String addressLine3) {
        this.addressLine3 = addressLine3;
    }

    public String getLandmark() {
        return landmark;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaInternalString() {
        return areaInternalString;
    }

    public void setAreaInternalString(String areaInternalString) {
        this.areaInternalString = areaInternalString;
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

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

}
