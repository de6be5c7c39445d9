/*
 * Holds prizes read from the prize key, with a success flag. Each Prizes entry carries an id,
 * name, description, how-to-avail text, terms, the won voucher amount as a string, a coupon code,
 * an expiry, a used flag, a currency symbol and code, and a vendor id. NewPrizes reuses Prizes, so
 * any change to its fields affects both replies.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PrizeList implements Serializable {

    @SerializedName("success")
    private boolean success = false;
    @SerializedName("prize")
    private ArrayList<Prizes> prizes = new ArrayList<>();

    public ArrayList<Prizes> getPrizes() {
        return prizes;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setPrizes(ArrayList<Prizes> prizes) {
        this.prizes = prizes;
    }

    public static class Prizes implements Serializable {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("name")
        private String name = "";
        /**
         * The keys discription and expity are matched exactly as spelled. A payload using the
         * usual spellings leaves description and expiry at their empty defaults.
         */
        @SerializedName("discription")
        private String description = "";
        @SerializedName("howtoavail")
        private String howToAvail = "";
        @SerializedName("termandcondition")
        private String termAndCondition = "";
        /**
         * Read from won_prize_cost and kept as a string that defaults to 0, so a number conversion
         * gives zero when the key is missing.
         */
        @SerializedName("won_prize_cost")
        private String wonVoucher = "0";
        @SerializedName("code")
        private String coupon = "";
        @SerializedName("expity")
        private String expiry = "";
        /**
         * Apart from vendorId, this is the only prize field with a setter, so it can be changed
         * locally after parsing.
         */
        @SerializedName("used_prize")
        private boolean usedPrize = false;
        @SerializedName("currency_unicode")
        private String currencyUnicode = "";
        @SerializedName("currency_code")
        private String currency = "";
        @SerializedName("vendor_id")
        private String vendorId = "";

        public String getExpiry() {
            return expiry;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getHowToAvail() {
            return howToAvail;
        }

        public String getTermAndCondition() {
            return termAndCondition;
        }

        public String getWonVoucher() {
            return wonVoucher;
        }

        public String getCoupon() {
            return coupon;
        }

        public boolean isUsedPrize() {
            return usedPrize;
        }

        public void setUsedPrize(boolean usedPrize) {
            this.usedPrize = usedPrize;
        }

        public String getCurrency() {
            return currency;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        /**
         * Returns an empty string when the symbol is null, for example after an explicit JSON
         * null. getCurrency has no such guard.
         */
        public String getCurrencyUnicode() {
            if (currencyUnicode != null) {
                return currencyUnicode;
            }
            return "";
        }
    }

}
