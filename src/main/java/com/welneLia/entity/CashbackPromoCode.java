package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer to applying a promo code (wallet top-up, table reservation): whether it applies, the
 * code and its id, and the server's message.
 */
public class CashbackPromoCode implements Serializable {
    @SerializedName("success")
    private boolean success;
    @SerializedName("info")
    private String info;
    @SerializedName("message")
    private String message;
    @SerializedName("coupon_code")
    private String couponCode;
    @SerializedName("coupon_id")
    private int couponId;

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponId() {
        return couponId;
    }
}
