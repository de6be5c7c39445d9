/*
 * Holds the result of redeeming a paid coupon: a success flag, the coupon code, its expiry date as
 * a string and a message. All fields start non-null, so a reply that carries only success and
 * message still gives empty code and expiry rather than null.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaidCouponRedeemData implements Serializable {

    @SerializedName("success")
    private boolean success = false;
    @SerializedName("code")
    private String couponCode = "";
    @SerializedName("expiry")
    private String expiryDate = "";
    @SerializedName("message")
    private String message = "";


    public String getCouponCode() {
        return couponCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
