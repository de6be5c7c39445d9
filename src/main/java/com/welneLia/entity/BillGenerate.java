/*
 * Gson model of a bill-generation reply: a "success" flag, an "info" message and a nested
 * "response" object. That object maps into the inner BillResponse, which holds the bill's id,
 * vendor, amounts, creation time and status flags. Both levels start from defaults, so keys
 * missing from the JSON read as zeros, false or empty strings.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BillGenerate implements Serializable {
    @SerializedName("success")
    private boolean success = false;

    @SerializedName("info")
    private String info = "";


    @SerializedName("response")
    private BillResponse billResponse = new BillResponse();

    public BillResponse getBillResponse() {
        return billResponse;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setBillResponse(BillResponse billResponse) {
        this.billResponse = billResponse;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing BillGenerate. The initializer
     * above creates the default one through this instance.
     */
    public class BillResponse implements Serializable {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("vendor_id")
        private int vendorId = 0;

        /**
         * "tamount" feeds totalAmount and "amount" feeds billAmount. "discount" arrives as its own
         * key, and nothing here derives one figure from the others, so the three agree only if the
         * server's values do.
         */
        @SerializedName("tamount")
        private double totalAmount = 0.00;

        @SerializedName("amount")
        private double billAmount = 0.00;

        @SerializedName("discount")
        private double discount = 0.00;

        @SerializedName("created_at")
        private String createdAt = "";

        /**
         * "vendor_response" and "cancelled" are separate flags, read through isVendorResponse and
         * isCancelled.
         */
        @SerializedName("vendor_response")
        private boolean vendorResponse = false;

        @SerializedName("cancelled")
        private boolean cancelled = false;

        public double getBillAmount() {
            return billAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public double getTotalAmount() {
            return totalAmount;
        }

        public int getId() {
            return id;
        }

        public int getVendorId() {
            return vendorId;
        }

        public boolean isCancelled() {
            return cancelled;
        }

        public boolean isVendorResponse() {
            return vendorResponse;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }


        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setVendorId(int vendorId) {
            this.vendorId = vendorId;
        }

        public void setBillAmount(double billAmount) {
            this.billAmount = billAmount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setCancelled(boolean cancelled) {
            this.cancelled = cancelled;
        }

        public void setVendorResponse(boolean vendorResponse) {
            this.vendorResponse = vendorResponse;
        }
    }

}
