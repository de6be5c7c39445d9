/*
 * Holds the server's reply when an order is placed. It carries the order id, price and remaining
 * amount as strings, a payment type, zone and currency. It also holds what a payment gateway
 * needs: a gateway order id, a publishable key, a payment intent id and its client secret. Most
 * fields have getters only. Most start as empty strings, so a missing key gives empty text;
 * paymentIntentId has no default and stays null.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetails implements Serializable {
    /**
     * success is a string here, not a boolean, so callers must compare its text.
     */
    @SerializedName("success")
    private String success = "";
    @SerializedName("order_id")
    private String OrderId = "";
    @SerializedName("price")
    private String Price = "";
    @SerializedName("info")
    private String info = "";
    @SerializedName("payment_intent_id")
    private String paymentIntentId;
    /**
     * Defaults to the string 0, so parsing it as a number gives zero when the key is absent.
     */
    @SerializedName("remaining_amount")
    private String remainingAmount = "0";
    @SerializedName("payment_type")
    private String paymentType = "";
    @SerializedName("zone_id")
    private String zoneId = "";
    @SerializedName("currency")
    private String currency = "INR";
    @SerializedName("pg_order_id")
    private String razorpayID = "";
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey = "";
    @SerializedName("client_secret")
    private String stripePaymentIntentSecret ="";
    @SerializedName("payment_gateway")
    private String paymentGateway = "";

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getSuccess() {
        return success;
    }

    public String getPrice() {
        return Price;
    }

    public String getOrderId() {
        return OrderId;
    }

    public String getRazorpayID() {
        return razorpayID;
    }

    public String getInfo() {
        return info;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getPaymentGateway() {
        return paymentGateway;
    }

    public String getStripePaymentIntentSecret() {
        return stripePaymentIntentSecret;
    }
}
