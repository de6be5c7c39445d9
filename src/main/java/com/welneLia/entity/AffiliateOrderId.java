/*
 * Gson-mapped reply to an affiliate link request: the "success" flag and the "affiliate_link"
 * string. The implicit no-arg constructor runs the field initializers, so a missing key leaves
 * false or an empty string.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AffiliateOrderId implements Serializable {
    @SerializedName("success")
    private boolean success=false;
    @SerializedName("affiliate_link")
    private String affiliateLink="";

    public boolean isSuccess() {
        return success;
    }

    public String getAffiliateLink() {
        return affiliateLink;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setAffiliateLink(String affiliateLink) {
        this.affiliateLink = affiliateLink;
    }
}
