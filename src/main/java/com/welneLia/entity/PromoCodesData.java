/*
 * Holds one voucher as Gson reads it: code, id, order and vendor ids, expiry strings, status,
 * URLs, vendor name, instructions, PIN, balance, currency fields and barcode. PromoCodes and
 * PromoCodesPaid use it as their single nested voucher, and PromoCodesPaid also uses it for each
 * element of its code list. Every value except id is a string, so dates, amounts and ids arrive as
 * text and any parsing is left to callers.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PromoCodesData implements Serializable {
    @SerializedName("code")
    private String code = "";

    @SerializedName("id")
    private int id = 0;

    @SerializedName("redeem_expiry")
    private String redeemedExpiry = "";

    @SerializedName("expiry")
    private String finalExpiry = "";

    @SerializedName("order_id")
    private String orderId = "";

    /**
     * Defaults to "assigned", as vendorId defaults to "0", so a response without these keys still
     * yields non-empty values here.
     */
    @SerializedName("status")
    private String status = "assigned";

    @SerializedName("vendor_id")
    private String vendorId = "0";

    @SerializedName("voucher_url")
    private String voucherUrl = "";

    @SerializedName("vendor_name")
    private String vendorName = "";

    @SerializedName("howtoavail")
    private String howToAvail = "";

    @SerializedName("pin")
    private String pin = "";

    /**
     * Filled from the "balance" key even though the field and its accessors are named for a
     * product price.
     */
    @SerializedName("balance")
    private String product_price = "";

    @SerializedName("currency_unicode")
    private String currencyUnicode = "";

    /**
     * Read from "currency_code"; it has a getter but no setter, so only deserialization changes
     * it.
     */
    @SerializedName("currency_code")
    private String currency = "";

    @SerializedName("redemption_url")
    private String redemptionUrl = "";

    @SerializedName("barcode")
    private String barcode = "";

    /**
     * Package-private no-arg constructor: PromoCodes and PromoCodesPaid, in the same package, call
     * it for their defaults, and Gson can use it so the field initialisers above run.
     */
    PromoCodesData() {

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

    public String getRedeemedExpiry() {
        return redeemedExpiry;
    }

    public String getFinalExpiry() {
        return finalExpiry;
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

    public void setFinalExpiry(String finalExpiry) {
        this.finalExpiry = finalExpiry;
    }

    public void setRedeemedExpiry(String redeemedExpiry) {
        this.redeemedExpiry = redeemedExpiry;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getHowToAvail() {
        return howToAvail;
    }

    public void setHowToAvail(String howToAvail) {
        this.howToAvail = howToAvail;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getProduct_price() {
        return product_price;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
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

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    /**
     * Guards against null because an explicit JSON null for "currency_unicode" replaces the empty
     * default with null; in that case the caller gets "" instead.
     */
    public String getCurrencyUnicode() {
        if (currencyUnicode != null) {
            return currencyUnicode;
        } else {
            return "";
        }
    }
}
