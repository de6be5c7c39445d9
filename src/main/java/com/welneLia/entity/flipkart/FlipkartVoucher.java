/*
 * Gson model for a voucher response: a success string plus a list of promo codes, each carrying
 * code, vendor, expiry, redemption and display details. Most fields start with defaults, so a
 * freshly constructed object reads as empty strings, zero or false rather than null. The fields
 * read from "promo_code_id", "product_price", "howtoavail", "hta_images" and "online" have no
 * initializer and start as null, 0 or false. Each promo code is a non-static inner class, so every
 * instance is tied to an enclosing FlipkartVoucher.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FlipkartVoucher implements Serializable {
    /**
     * Kept as a String, not a boolean, so callers compare its text; it defaults to "".
     */
    @SerializedName("success")
    private String success="";
    /**
     * Starts as an empty list, but the setter can replace it with null.
     */
    @SerializedName("promo_code")
    private ArrayList<VoucherPromoCode> voucherPromoCodes=new ArrayList<>();

    public String getSuccess() {
        return success;
    }

    public ArrayList<VoucherPromoCode> getVoucherPromoCodes() {
        return voucherPromoCodes;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setVoucherPromoCodes(ArrayList<VoucherPromoCode> voucherPromoCodes) {
        this.voucherPromoCodes = voucherPromoCodes;
    }

    /**
     * Being a non-static inner class, code outside FlipkartVoucher must supply an outer instance
     * to create one.
     */
    public class VoucherPromoCode implements Serializable{
        @SerializedName("order_id")
        private String orderId="";
        @SerializedName("code")
        private String code="";
        @SerializedName("id")
        private int id=0;
        /**
         * The JSON key "make_time" is stored as dateStart and read through dateStart(), which has
         * no get prefix.
         */
        @SerializedName("make_time")
        private String dateStart="";
        /**
         * Read and written as getFinalExpiry and setFinalExpiry, not by the field's own name.
         */
        @SerializedName("expiry")
        private String expiry="";
        @SerializedName("redeem_expiry")
        private String redeemExpiry="";
        @SerializedName("status")
        private String status="";
        /**
         * Held as text and defaults to "0", not to an empty string.
         */
        @SerializedName("vendor_id")
        private String vendorId="0";
        @SerializedName("vendor_name")
        private String vendorName="";
        /**
         * Defaults to "Card" until a value is set.
         */
        @SerializedName("coupon_type")
        private String couponType="Card";
        @SerializedName("is_force_expiry")
        private boolean isForceExpiry=false;
        @SerializedName("has_festive")
        private boolean hasFestive=false;
        /**
         * Has no initializer, so it reads 0 until set; it is read through getpromoId().
         */
        @SerializedName("promo_code_id")
        private int promo_code_id;
        @SerializedName("product_price")
        private String product_price;
        @SerializedName("howtoavail")
        private  String howToAvail;
        /**
         * Stays null until set; the getter hands back this same list, so changes made by a caller
         * show up here.
         */
        @SerializedName("hta_images")
        private ArrayList<String> hta_images;
        @SerializedName("online")
        private boolean onlineDeal;
        @SerializedName("voucher_url")
        private String voucherUrl="";
        @SerializedName("offer_title")
        private String offerTitle="";

        public String getOrderId() {
            return orderId;
        }
        public String getCode() {
            return code;
        }
        public int getId() {
            return id;
        }
        public String getVendorId() {
            return vendorId;
        }
        public String getStatus() {
            return status;
        }
        public String dateStart() {
            return dateStart;
        }
        public String getFinalExpiry() {
            return expiry;
        }
        public String getRedeemExpiry() {
            return redeemExpiry;
        }
        public String getCouponType() {
            return couponType;
        }
        public String getOfferTitle() {
            return offerTitle;
        }
        public boolean isForceExpiry() {
            return isForceExpiry;
        }
        public boolean isHasFestive() {
            return hasFestive;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
        public void setStatus(String status) {
            this.status = status;
        }
        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }
        public void setFinalExpiry(String expiry) {
            this.expiry = expiry;
        }
        public void setRedeemExpiry(String redeemExpiry) {
            this.redeemExpiry = redeemExpiry;
        }
        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }
        public void setIsForceExpiry(boolean isForceExpiry) {
            this.isForceExpiry = isForceExpiry;
        }
        public void setHasFestive(boolean hasFestive) {
            this.hasFestive = hasFestive;
        }

        public boolean isOnlineDeal() {
            return onlineDeal;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public String getVendorName() {
            return vendorName;
        }

        public int getpromoId() { return promo_code_id;
        }

        public String getHowToAvail() {
            return howToAvail;
        }

        public void setHowToAvail(String howToAvail) {
            this.howToAvail = howToAvail;
        }

        public void setPromo_code_id(int promo_code_id) {
            this.promo_code_id = promo_code_id;
        }

        /**
         * The snake_case setter writes the camelCase vendorName field.
         */
        public void setVendor_name(String vendor_name) {
            this.vendorName = vendor_name;
        }

        public ArrayList<String> getHta_images() {
            return hta_images;
        }

        public void setHta_images(ArrayList<String> hta_images) {
            this.hta_images = hta_images;
        }

        public void setOnlineDeal(boolean onlineDeal) {
            this.onlineDeal = onlineDeal;
        }

        public String getVoucherUrl() {
            return voucherUrl;
        }

        public void setVoucherUrl(String voucherUrl) {
            this.voucherUrl = voucherUrl;
        }

        public void setOfferTitle(String offerTitle) {
            this.offerTitle = offerTitle;
        }
    }
}
