package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a promo code: whether it applies, the code and its id, and the text to show
 * (info on success, message on refusal).
 */
public class CashbackPromoCode {
    @SerializedName("success")
    private boolean success;

    @SerializedName("coupon_code")
    private String couponCode;

    @SerializedName("coupon_id")
    private int couponId;

    @SerializedName("info")
    private String info;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public int getCouponId() {
        return couponId;
    }

    public String getInfo() {
        return info;
    }

    public String getMessage() {
        return message;
    }
}
