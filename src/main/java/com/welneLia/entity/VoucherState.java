/*
 * Mutable record of one voucher: its coupon code, numeric id, status, redeem and final expiry and
 * coupon type, all private and reached through getters and setters.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class VoucherState implements Serializable   {
    private String couponCode = "";
    private int id;
    /**
     * A new instance starts with status "assigned" and type "Card" until the setters change them.
     */
    private String status = "assigned";
    /**
     * Expiry values are plain strings with no parsing or checking, empty until set.
     */
    private String redeemExpiry = "";
    private String finalExpiry = "";
    private String coupontype = "Card";

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public String getRedeemExpiry() {
        return redeemExpiry;
    }

    public String getFinalExpiry() {
        return finalExpiry;
    }

    public String getCoupontype() {
        return coupontype;
    }
    public void setId(int id) {
        this.id = id;
    }

    public void setCouponCode(String promoCode) {
        this.couponCode = promoCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFinalExpiry(String finalExpiry) {
        this.finalExpiry = finalExpiry;
    }

    public void setRedeemExpiry(String redeemExpiry) {
        this.redeemExpiry = redeemExpiry;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }
}
