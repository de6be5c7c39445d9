/*
 * Gson fills two image addresses from size-named keys, and only the 400x400 address has a setter
 * for changing it after parsing.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Product image addresses by size.
 */
public class ImageUrls implements Serializable {
    /**
     * Java names cannot start with a digit, so SerializedName maps the size keys.
     */
    @SerializedName("200x200")
    private String url200x200;

    @SerializedName("400x400")
    private String url400x400;

    public String get200x200() {
        return url200x200;
    }

    public String get400x400() {
        return url400x400;
    }

    public void set400x400(String url400x400) {
        this.url400x400 = url400x400;
    }
}
