/*
 * Gson fills the shipping charge as a Price with an amount and a currency, and the delivery
 * estimate as free text; both are read-only and null when the feed omits them.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Delivery charge and estimated delivery time of a Flipkart product.
 */
public class ProductShippingInfoV1 implements Serializable {
    @SerializedName("shippingCharges")
    private Price shippingCharges;

    @SerializedName("estimatedDeliveryTime")
    private String estimatedDeliveryTime;

    public Price getShippingCharges() {
        return shippingCharges;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }
}
