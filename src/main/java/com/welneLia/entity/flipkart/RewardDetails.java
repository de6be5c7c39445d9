package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A Flipkart keyword search answer: the products found.
 */
public class RewardDetails {
    @SerializedName("productInfoList")
    private List<ProductInfoList> productInfoList;

    public List<ProductInfoList> getProductInfoList() {
        return productInfoList;
    }
}
