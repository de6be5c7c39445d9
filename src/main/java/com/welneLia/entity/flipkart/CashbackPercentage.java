/*
 * Gson fills a category name and its cash-back value from the affiliate feed, and callers read
 * both through the two getters.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

/**
 * The cash-back rate of one affiliate product category.
 */
public class CashbackPercentage {
    @SerializedName("category")
    private String catName;

    /**
     * Boxed, so it stays null when the feed omits the rate.
     */
    @SerializedName("cashback")
    private Double cashbackPercentage;

    public String getCatName() {
        return catName;
    }

    public Double getCashbackPercentage() {
        return cashbackPercentage;
    }
}
