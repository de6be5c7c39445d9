/*
 * Gson model for one reward product: name, category, affiliate partner names and a cashback value,
 * with plain getters and setters.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Products implements Serializable {
    @SerializedName("name")
    private String name;
    /**
     * The JSON key "category" lands in catName.
     */
    @SerializedName("category")
    private String catName;
    /**
     * Stays null when the key is absent, so callers must check before iterating.
     */
    @SerializedName("affiliate_partner")
    private List<String> affiliatePartner = null;
    /**
     * Boxed Double, so it is null when absent, and unboxing it to a double would then throw
     * NullPointerException.
     */
    @SerializedName("cashback")
    private Double cashback;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getAffiliatePartner() {
        return affiliatePartner;
    }

    public void setAffiliatePartner(List<String> affiliatePartner) {
        this.affiliatePartner = affiliatePartner;
    }

    public Double getCashback() {
        return cashback;
    }

    public void setCashback(Double cashback) {
        this.cashback = cashback;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }
}
