/*
 * Wraps a reply whose product array is parsed into CouponProductData items. The list starts empty,
 * so a reply without that key still gives a usable list.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductDetails implements Serializable {
    @SerializedName("product")
    private ArrayList<CouponProductData> ccd_data = new ArrayList<>();

    public void setCcd_data(ArrayList<CouponProductData> ccd_data) {
        this.ccd_data = ccd_data;
    }

    public ArrayList<CouponProductData> getCcd_data() {
        return ccd_data;
    }
}
