/*
 * Holds a voucher response parsed by Gson. The response carries a status message, a success text,
 * a total count, a list of promo codes and one separate promo code, and each promo code is a
 * VoucherPromoCode. Gson fills fields by their @SerializedName keys. A key missing from the JSON
 * leaves a field at its initializer, while a JSON null replaces an object field with null. The
 * nested class carries each voucher's details, and the setters let other code build or adjust the
 * same objects without JSON.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Vouchers implements Serializable {

    /**
     * The plain "statusMessage" text; it stays empty when the key is absent.
     */
    @SerializedName("statusMessage")
    private String statusMessage = "";

    /**
     * Kept as text, not a boolean, so compare it as the string the server sends; it stays empty
     * when the key is absent.
     */
    @SerializedName("success")
    private String success = "";

    /**
     * A plain int, so it reads 0 when the key is absent; it comes from its own key and is not
     * computed from the list size, so the two can differ.
     */
    @SerializedName("total_voucher_count")
    private int totalVoucherCount;

    /**
     * Starts as an empty list, so a missing "promo_code" key gives an empty list rather than null;
     * the getter returns this same list object and the setter stores the caller's list.
     */
    @SerializedName("promo_code")
    private ArrayList<VoucherPromoCode> voucherPromoCodes = new ArrayList<>();

    /**
     * Filled from the separate single-object key "promocode", not from the list above; it has no
     * initializer, so it is null when that key is absent.
     */
    @SerializedName("promocode")
    private VoucherPromoCode flipkartPromoCode;

    public String getSuccess() {
        return success;
    }

    public int getTotalVoucherCount() {
        return totalVoucherCount;
    }

    public ArrayList<VoucherPromoCode> getVoucherPromoCodes() {
        return voucherPromoCodes;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public VoucherPromoCode getFlipkartPromoCode() {
        return flipkartPromoCode;
    }

    public void setFlipkartPromoCode(VoucherPromoCode flipkartPromoCode) {
        this.flipkartPromoCode = flipkartPromoCode;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setVoucherPromoCodes(ArrayList<VoucherPromoCode> voucherPromoCodes) {
        this.voucherPromoCodes = voucherPromoCodes;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing Vouchers object, and Java
     * serialization of an instance also writes that enclosing object.
     */
    public class VoucherPromoCode implements Serializable {

        @SerializedName("vendor_name")
        private String vendorName = "";

        @SerializedName("code")
        private String code = "";

        /**
         * No initializer, so balance is null when the key is absent, unlike the string fields that
         * default to empty; the same holds for product_price, howToAvail and hta_images.
         */
        @SerializedName("balance")
        private String balance;

        @SerializedName("pin")
        private String pin = "";

        @SerializedName("id")
        private int id = 0;

        /**
         * Read from the "make_time" key; its getter is dateStart() with no get prefix, and
         * setDateStart writes it.
         */
        @SerializedName("make_time")
        private String dateStart = "";
        /**
         * The raw "expiry" value, read through getFinalExpiry and written through setFinalExpiry.
         */
        @SerializedName("expiry")
        private String expiry = "";

        @SerializedName("formatted_expiry")
        private String formattedExpiry = "";

        @SerializedName("formatted_date_start")
        private String formattedDateStart = "";


        @SerializedName("redeem_expiry")
        private String redeemExpiry = "";

        @SerializedName("order_id")
        private String orderId = "";

        @SerializedName("status")
        private String status = "";

        /**
         * Kept as a string whose default is "0", so a voucher without a vendor id reads "0" rather
         * than empty.
         */
        @SerializedName("vendor_id")
        private String vendorId = "0";

        /**
         * Defaults to "Card" when the key is absent.
         */
        @SerializedName("coupon_type")
        private String couponType = "Card";

        @SerializedName("is_force_expiry")
        private boolean isForceExpiry = false;

        @SerializedName("has_festive")
        private boolean hasFestive = false;

        @SerializedName("product_price")
        private String product_price;

        /**
         * An int with no initializer, so it is 0 when absent; read it through getpromoId.
         */
        @SerializedName("promo_code_id")
        private int promo_code_id;
        /**
         * Filled from the "online" key and exposed as isOnlineDeal.
         */
        @SerializedName("online")
        private boolean onlineDeal;

        @SerializedName("voucher_url")
        private String voucherUrl = "";

        /**
         * A boxed Boolean, so unlike the primitive flags it can become null when the JSON sends
         * null or a caller passes null.
         */
        @SerializedName("download_mail")
        private Boolean downloadMail = false;

        @SerializedName("offer_title")
        private String offerTitle = "";

        @SerializedName("currency_unicode")
        private String currencyUnicode = "";

        @SerializedName("currency_code")
        private String currency = "";

        @SerializedName("is_redeemed")
        private boolean isRedeemed = false;

        @SerializedName("redemption_url")
        private String redemptionUrl = "";

        @SerializedName("howtoavail")
        private String howToAvail;

        /**
         * Null when absent; the getter and setter pass the list reference through as is.
         */
        @SerializedName("hta_images")
        private ArrayList<String> hta_images;

        @SerializedName("barcode")
        private String barCode = "";

        public Boolean getDownloadMail() {
            return downloadMail;
        }

        public void setDownloadMail(Boolean downloadMail) {
            this.downloadMail = downloadMail;
        }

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

        public String getFormattedExpiry() {
            return formattedExpiry;
        }

        public void setFormattedExpiry(String formattedExpiry) {
            this.formattedExpiry = formattedExpiry;
        }

        public String getFormattedDateStart() {
            return formattedDateStart;
        }

        public void setFormattedDateStart(String formattedDateStart) {
            this.formattedDateStart = formattedDateStart;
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

        public int getpromoId() {
            return promo_code_id;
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
         * Writes vendorName; this setter uses the JSON-style spelling, while the getter is
         * getVendorName.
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

        public String getPin() {
            return pin;
        }

        public void setPin(String pin) {
            this.pin = pin;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getCurrency() {
            return currency;
        }

        public String getRedemptionUrl() {
            return redemptionUrl;
        }

        public void setRedemptionUrl(String redemptionUrl) {
            this.redemptionUrl = redemptionUrl;
        }

        /**
         * Maps null to an empty string, so callers can put the symbol next to an amount without a
         * null check; for example, a JSON null for "currency_unicode" gives "" here, while the
         * other getters return their field as stored.
         */
        public String getCurrencyUnicode() {
            return currencyUnicode != null ? currencyUnicode : "";
        }

        public boolean isRedeemed() {
            return isRedeemed;
        }

        public void setRedeemed(boolean redeemed) {
            isRedeemed = redeemed;
        }

        public void setCurrencyUnicode(String currencyUnicode) {
            this.currencyUnicode = currencyUnicode;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setDateStart(String dateStart) {
            this.dateStart = dateStart;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }
    }
}
