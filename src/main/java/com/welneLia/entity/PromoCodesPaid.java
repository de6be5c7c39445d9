/*
 * Maps the response for a paid voucher request: a list of PromoCodesData codes, one nested
 * complementary voucher, and order-level values such as success text, coupon type, expiry
 * interval, current balance, recharge and e-commerce flags, vendor address and redemption
 * instructions. Most fields have defaults, but currentBalance, isEcomType and
 * redemptionInstructions do not, so callers must expect null from those getters when their keys
 * are absent.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoCodesPaid implements Serializable {

    /**
     * Boxed Double with no initialiser, so getCurrentBalance returns null when "current_balance"
     * is missing; unboxing it to double without a check would throw.
     */
    @SerializedName("current_balance")
    private Double currentBalance;

    @SerializedName("ecommerce_order")
    private Boolean isEcomType;

    public Boolean getEcomType() {
        return isEcomType;
    }

    public void setEcomType(Boolean ecomType) {
        isEcomType = ecomType;
    }

    @SerializedName("success")
    private String success = "true";

    @SerializedName("promo_code")
    private ArrayList<PromoCodesData> promo_code = new ArrayList<>();

    @SerializedName("info")
    private String info = "";

    @SerializedName("coupon_type")
    private String couponType = "";

    /**
     * Defaults to 24 when "expiry_interval" is absent; as a primitive int, a JSON null also leaves
     * 24 in place.
     */
    @SerializedName("expiry_interval")
    private int expiryInterval = 24;

    @SerializedName("complementary_voucher")
    private PromoCodesData promoCodesData = new PromoCodesData();

    public String getCouponType() {
        return couponType;
    }

    public String getInfo() {
        return info;
    }

    public String getSuccess() {
        return success;
    }

    public ArrayList<PromoCodesData> getPromo_code() {
        return promo_code;
    }

    public int getExpiryInterval() {
        return expiryInterval;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPromo_code(ArrayList<PromoCodesData> promo_code) {
        this.promo_code = promo_code;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setExpiryInterval(int expiryInterval) {
        this.expiryInterval = expiryInterval;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public PromoCodesData getPromoCodesData() {
        return promoCodesData;
    }

    public void setPromoCodesData(PromoCodesData promoCodesData) {
        this.promoCodesData = promoCodesData;
    }

    /**
     * Defaults to false, but as a boxed Boolean an explicit JSON null would make isRechargeVendor
     * return null.
     */
    @SerializedName("is_recharge")
    private Boolean  isRechargeVendor = false;

    public Boolean isRechargeVendor() {
        return isRechargeVendor;
    }


    @SerializedName("vendor_address")
    private String vendorAddressDetails = "";

    public String getRedemptionInstructions() {
        return redemptionInstructions;
    }

    public void setRedemptionInstructions(String redemptionInstructions) {
        this.redemptionInstructions = redemptionInstructions;
    }

    /**
     * Declared after its accessors; field order does not affect Gson mapping, which goes by the
     * annotation name.
     */
    @SerializedName("redemption_instructions")
    private String redemptionInstructions;

    public Double getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(Double currentBalance) {
        this.currentBalance = currentBalance;
    }

    public String getVendorAddressDetails() {
        return vendorAddressDetails;
    }

    public void setVendorAddressDetails(String vendorAddressDetails) {
        this.vendorAddressDetails = vendorAddressDetails;
    }
}
