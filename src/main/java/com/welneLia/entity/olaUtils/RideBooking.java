/*
 * Holds the state of one ride booking as Gson reads it from a JSON response: booking identifiers,
 * driver and cab details, the driver's position, a surcharge, a share link, and a status with its
 * message. Every field starts with a default, so a key absent from the response keeps that value
 * instead of becoming null. Each field has a getter and a setter, except status and message, which
 * have getters only and so are filled only by deserialization.
 */
package com.welneLia.entity.olaUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideBooking implements Serializable {

    @SerializedName("booking_id")
    private String bookingId = "";

    @SerializedName("crn")
    private String crn = "";

    @SerializedName("driver_name")
    private String driverName = "";

    @SerializedName("driver_number")
    private String driverNumber = "";


    @SerializedName("cab_type")
    private String cabType = "";

    @SerializedName("cab_number")
    private String cabNumber = "";

    @SerializedName("car_model")
    private String carModel = "";

    /**
     * Defaults to -1 so that a response without "eta" can be told apart from a real value of 0.
     * For example, booking JSON that lacks the key gives getEta() a value of -1.
     */
    @SerializedName("eta")
    private int eta = -1;

    /**
     * Both coordinates default to 0, so a missing position reads as 0,0 rather than null, and this
     * class alone cannot tell it apart from a real zero coordinate.
     */
    @SerializedName("driver_lat")
    private float driverLatitude = 0;

    @SerializedName("driver_lng")
    private float driverLongitude = 0;

    /**
     * Kept as the String that was received, not as a number, so any arithmetic on it needs parsing
     * by the caller.
     */
    @SerializedName("surcharge_value")
    private String surchargeValue = "";

    @SerializedName("share_ride_url")
    private String shareRideUrl = "";


    @SerializedName("status")
    private String status = "";

    @SerializedName("message")
    private String message = "";


    public String getDriverName() {
        return driverName;
    }

    public int getEta() {
        return eta;
    }

    public float getDriverLatitude() {
        return driverLatitude;
    }

    public String getBookingId() {
        return bookingId;
    }


    public float getDriverLongitude() {
        return driverLongitude;
    }

    public String getCrn() {
        return crn;
    }

    public String getCabNumber() {
        return cabNumber;
    }

    public String getCabType() {
        return cabType;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getShareRideUrl() {
        return shareRideUrl;
    }

    public String getSurchargeValue() {
        return surchargeValue;
    }

    public void setShareRideUrl(String shareRideUrl) {
        this.shareRideUrl = shareRideUrl;
    }

    public void setDriverLongitude(float driverLongitude) {
        this.driverLongitude = driverLongitude;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setDriverLatitude(float driverLatitude) {
        this.driverLatitude = driverLatitude;
    }

    public void setCabNumber(String cabNumber) {
        this.cabNumber = cabNumber;
    }

    public void setCabType(String cabType) {
        this.cabType = cabType;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCrn(String crn) {
        this.crn = crn;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setEta(int eta) {
        this.eta = eta;
    }

    public void setSurchargeValue(String surchargeValue) {
        this.surchargeValue = surchargeValue;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
