/*
 * Holds the driver feedback reasons from a response by mapping the "driver_feedback_reasons"
 * object into a nested type that keeps one list of reason strings per cab category key. The holder
 * and each list start non-null, so a response that lacks any key still yields an empty list rather
 * than null. The getters return the stored lists themselves, so changes made through them alter
 * this object.
 */
package com.welneLia.entity.olaUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RideFeedback implements Serializable {

    /**
     * Replaced as a whole by setFeedBackReasons; passing null there makes getFeedBackReasons
     * return null.
     */
    @SerializedName("driver_feedback_reasons")
    private FeedBackReasons feedBackReasons = new FeedBackReasons();

    public FeedBackReasons getFeedBackReasons() {
        return feedBackReasons;
    }

    public void setFeedBackReasons(FeedBackReasons feedBackReasons) {
        this.feedBackReasons = feedBackReasons;
    }


    /**
     * Static nested, so Gson can build it without an outer RideFeedback instance. Each field maps
     * one category key, such as "mini" or "rental", to its list, and keys not declared here are
     * ignored.
     */
    public static class FeedBackReasons implements Serializable {
        @SerializedName("mini")
        private
        List<String> miniList = new ArrayList<String>();

        @SerializedName("micro")
        private
        List<String> microList = new ArrayList<String>();

        @SerializedName("sedan")
        private
        List<String> sedanList = new ArrayList<String>();

        @SerializedName("prime")
        private
        List<String> primeList = new ArrayList<String>();

        @SerializedName("lux")
        private
        List<String> luxList = new ArrayList<String>();

        @SerializedName("suv")
        private
        List<String> suvList = new ArrayList<String>();

        @SerializedName("auto")
        private
        List<String> autoList = new ArrayList<String>();

        @SerializedName("rental")
        private
        List<String> rentalList = new ArrayList<String>();


        /**
         * The getters and setters come in one pair per category, in an order that differs from the
         * field order. Each setter swaps in the caller's list instead of copying it.
         */
        public List<String> getMiniList() {
            return miniList;
        }

        public void setMiniList(List<String> miniList) {
            this.miniList = miniList;
        }

        public List<String> getAutoList() {
            return autoList;
        }

        public void setAutoList(List<String> autoList) {
            this.autoList = autoList;
        }

        public List<String> getLuxList() {
            return luxList;
        }

        public void setLuxList(List<String> luxList) {
            this.luxList = luxList;
        }

        public List<String> getMicroList() {
            return microList;
        }

        public void setMicroList(List<String> microList) {
            this.microList = microList;
        }

        public List<String> getPrimeList() {
            return primeList;
        }

        public void setPrimeList(List<String> primeList) {
            this.primeList = primeList;
        }

        public List<String> getRentalList() {
            return rentalList;
        }

        public void setRentalList(List<String> rentalList) {
            this.rentalList = rentalList;
        }

        public List<String> getSedanList() {
            return sedanList;
        }

        public void setSedanList(List<String> sedanList) {
            this.sedanList = sedanList;
        }

        public List<String> getSuvList() {
            return suvList;
        }

        public void setSuvList(List<String> suvList) {
            this.suvList = suvList;
        }
    }
}
