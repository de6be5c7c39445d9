/*
 * Gson model for a reward product response: an info string, a success flag, the product list,
 * cashback percentages and how-to-avail/terms blocks for Flipkart and Amazon. Every field except
 * info starts as null, and the boxed success flag is left null when the key is absent.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RewardProductList implements Serializable {
    @SerializedName("info")
    private String info;
    /**
     * Boxed Boolean, so an absent key leaves null, and unboxing it in a condition would throw
     * NullPointerException.
     */
    @SerializedName("success")
    private Boolean success;
    @SerializedName("products")
    private List<Products> products = null;
    @SerializedName("cashback_percentage")
    private List<CashbackPercentage> cashbackPercentage = null;
    /**
     * The JSON key "Flipkart" is stored here as a FlipkartDeal carrying how-to-avail and terms
     * text.
     */
    @SerializedName("Flipkart")
    private  FlipkartDeal flipkartTNC=null;
    /**
     * The "Amazon" block reuses the FlipkartDeal type, since it has the same how-to-avail and
     * terms shape.
     */
    @SerializedName("Amazon")
    private FlipkartDeal amazonTNC=null;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public List<CashbackPercentage> getCashbackPercentage() {
        return cashbackPercentage;
    }

    public void setCashbackPercentage(List<CashbackPercentage> cashbackPercentage) {
        this.cashbackPercentage = cashbackPercentage;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setFlipkartTNC(FlipkartDeal flipkartTNC) {
        this.flipkartTNC = flipkartTNC;
    }

    public FlipkartDeal getFlipkartTNC() {
        return flipkartTNC;
    }

    public FlipkartDeal getAmazonTNC() {
        return amazonTNC;
    }

    public void setAmazonTNC(FlipkartDeal amazonTNC) {
        this.amazonTNC = amazonTNC;
    }
}
