package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A price in the affiliate feeds: a whole amount and its currency code ("INR").
 */
public class Price implements Serializable {
    @SerializedName("amount")
    private Integer amount;

    @SerializedName("currency")
    private String currency;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
