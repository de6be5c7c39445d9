/*
 * Wraps one list response: Gson fills the "dealList" key with DealDetails entries, alongside a
 * success flag, an info message, a BusinessWeight and two vendor counts. The initializers give an
 * empty list, an empty message and an empty BusinessWeight when those keys are absent.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DealDetailsPage implements Serializable{
    /**
     * Bound to "vendor_counts". vendorCount below reads the separate "vendor_count" key, and each
     * count has its own getter and setter.
     */
    @SerializedName("vendor_counts")
    private int vendorCounts;
    @SerializedName("success")
    private boolean success =false;

    @SerializedName("dealList")
    private ArrayList<DealDetails> dealDetailses = new ArrayList<>();

    @SerializedName("info")
    private String info ="";

    @SerializedName("business_weight")
    private BusinessWeight businessWeights = new BusinessWeight();

    @SerializedName("vendor_count")
    private int vendorCount = 0;

    public String getInfo() {
        return info;
    }

    public ArrayList<DealDetails> getDealDetailses() {
        return dealDetailses;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setDealDetailses(ArrayList<DealDetails> dealDetailses) {
        this.dealDetailses = dealDetailses;
    }

    public BusinessWeight getBusinessWeights() {
        return businessWeights;
    }

    public void setBusinessWeights(BusinessWeight businessWeights) {
        this.businessWeights = businessWeights;
    }

    public int getVendorCount() {
        return vendorCount;
    }

    public void setVendorCount(int vendorCount) {
        this.vendorCount = vendorCount;
    }

    public int getVendorCounts() {
        return vendorCounts;
    }

    public void setVendorCounts(int vendorCounts) {
        this.vendorCounts = vendorCounts;
    }
}
