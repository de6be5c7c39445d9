/*
 * Gson model of a wallet reply: a "success" flag plus the "wallet" array. Each array element maps
 * into the inner WalletOrders class, which carries one affiliate order's vendor, amounts,
 * currency, status and cancellation flags. Every field starts at a default, so keys absent from
 * the JSON leave false, 0, 0.0, "" or an empty list. Callers read the list through
 * getOrdersArrayList and each order through its getters. The setters let code build or patch the
 * same shape without JSON.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AffiliateTransactions implements Serializable {
    @SerializedName("success")
    private boolean success=false;
    @SerializedName("wallet")
    private ArrayList<WalletOrders> ordersArrayList=new ArrayList<>();

    public ArrayList<WalletOrders> getOrdersArrayList() {
        return ordersArrayList;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setOrdersArrayList(ArrayList<WalletOrders> ordersArrayList) {
        this.ordersArrayList = ordersArrayList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing AffiliateTransactions.
     * Code outside the outer class must create one through an outer instance.
     */
    public class WalletOrders implements Serializable{
        @SerializedName("id")
        private int id=0;
        @SerializedName("vendor_name")
        private String vendorName = "";
        @SerializedName("order_id")
        private String orderId = "";

        /**
         * The JSON key is "deatils" exactly as written. Changing the annotation changes which key
         * fills orderDescription.
         */
        @SerializedName("deatils")
        private String orderDescription = "";

        @SerializedName("transaction_date")
        private String transactionDate = "";

        @SerializedName("buy_amount")
        private double totalAmount = 0.0;

        /**
         * The plain "amount" key feeds cashbackAmount, while the order total comes from
         * "buy_amount". Keep this pairing when renaming fields or keys.
         */
        @SerializedName("amount")
        private double cashbackAmount = 0.0;

        @SerializedName("status")
        private String status = "";

        @SerializedName("currency_unicode")
        private String currencyUnicode = "";

        @SerializedName("currency_code")
        private String currency = "";

        /**
         * Defaults to 0 when "order_tracker_id" is absent, which cannot be told apart from a real
         * tracker id of 0.
         */
        @SerializedName("order_tracker_id")
        private int trackingId = 0;

        /**
         * The three cancellation flags are independent booleans and nothing here keeps them
         * consistent with each other, so callers combine them themselves.
         */
        @SerializedName("is_cancellable")
        private boolean isCancellable = false;

        @SerializedName("already_requested")
        private boolean isCancelAlreadyRequested = false;

        @SerializedName("is_cancelled")
        private boolean isCancelled = false;

        public String getVendorName() {
            return vendorName;
        }

        public String getStatus() {
            return status;
        }
        public String getOrderId() {
            return orderId;
        }

        public double getCashbackAmount() {
            return cashbackAmount;
        }

         public double getTotalAmount() {
             return totalAmount;
         }

        public int getId() {
            return id;
        }

        public String getOrderDescription() {
            return orderDescription;
        }

        public String getTransactionDate() {
            return transactionDate;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public void setStatus(String status) {
            this.status = status;
        }
        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getTrackingId() {
            return trackingId;
        }

        public void setTrackingId(int trackingId) {
            this.trackingId = trackingId;
        }

        public void setCashbackAmount(double cashbackAmount) {
            this.cashbackAmount = cashbackAmount;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOrderDescription(String orderDescription) {
            this.orderDescription = orderDescription;
        }
        public void setTotalAmount(double totalAmount) {
            this.totalAmount = totalAmount;
        }

        public void setTransactionDate(String transactionDate) {
            this.transactionDate = transactionDate;
        }

        /**
         * Returns "" instead of null, so the symbol can be joined to an amount directly. Gson
         * stores null here when the JSON holds an explicit null.
         */
        public String getCurrencyUnicode() {
            if (currencyUnicode != null)
                return currencyUnicode;
            return "";
        }

        public boolean isCancellable() {
            return isCancellable;
        }

        public void setCancellable(boolean cancellable) {
            isCancellable = cancellable;
        }

        public boolean isCancelAlreadyRequested() {
            return isCancelAlreadyRequested;
        }

        public void setCancelAlreadyRequested(boolean cancelAlreadyRequested) {
            isCancelAlreadyRequested = cancelAlreadyRequested;
        }

        public boolean isCancelled() {
            return isCancelled;
        }

        public void setCancelled(boolean cancelled) {
            isCancelled = cancelled;
        }
    }
}
