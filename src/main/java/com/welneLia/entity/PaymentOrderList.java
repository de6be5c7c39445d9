/*
 * Wraps a list of payment requests, read from the user_request key, with a success flag. Each
 * PaymentOrder holds an id, creation time, vendor id and name, bill amount, discount, status and a
 * total read from tamount. PaymentOrder is an inner class, not a static nested one, so creating
 * one by hand needs an outer instance, as in list.new PaymentOrder().
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PaymentOrderList implements Serializable {

    @SerializedName("success")
    private boolean success = false;

    @SerializedName("user_request")
    private ArrayList<PaymentOrder> paymentOrders = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<PaymentOrder> getPaymentOrders() {
        return paymentOrders;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setPaymentOrders(ArrayList<PaymentOrder> paymentOrders) {
        this.paymentOrders = paymentOrders;
    }

    public class PaymentOrder implements Serializable {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("created_at")
        private String createdAt;
        @SerializedName("vendor_id")
        private int vendorId = 0;
        @SerializedName("vendor_name")
        private String vendorName = "";
        /**
         * Bill amount, discount and total are stored separately. No method here computes the total
         * from the other two; each holds what the server sent.
         */
        @SerializedName("amount")
        private double billAmount = 0.0d;
        @SerializedName("discount")
        private double discount = 0.0d;
        @SerializedName("status")
        private String status = "";
        @SerializedName("tamount")
        private double totalAmount = 0.0d;

        public double getBillAmount() {
            return billAmount;
        }

        public double getDiscount() {
            return discount;
        }

        public String getVendorName() {
            // Maps null to an empty string, as getStatus does, so display code needs no null
            // check. getCreatedAt has no such guard and can return null.
            return vendorName == null ? "" : vendorName;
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

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status == null ? "" : status;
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

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public void setBillAmount(double billAmount) {
            this.billAmount = billAmount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
