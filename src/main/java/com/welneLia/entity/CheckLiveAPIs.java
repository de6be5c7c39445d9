/*
 * Gson model of a live-status reply: a "success" flag plus a nested "dineout" object. That object
 * gives the API's name, a live flag and three display texts: how to avail, terms, and the cashback
 * message.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

public class CheckLiveAPIs {

    @SerializedName("success")
    private boolean success = false;
    @SerializedName("dineout")
    private Dineout dineout = new Dineout();

    /**
     * Returns the primitive field boxed. setSuccess unboxes its argument, so passing null throws
     * NullPointerException; getLive and setLive below behave the same way.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Dineout getDineout() {
        return dineout;
    }

    public void setDineout(Dineout dineout) {
        this.dineout = dineout;
    }

    /**
     * Static nested, so it is built without an enclosing instance. The outer field starts with
     * one, so getDineout is non-null when "dineout" is absent.
     */
    public static class Dineout {

        /**
         * Only apiName has no initializer, so it is null when "api_name" is missing, while the
         * three texts default to "".
         */
        @SerializedName("api_name")
        private String apiName;
        @SerializedName("live")
        private boolean live = false;

        @SerializedName("howtoavail")
        private String howToAvail = "";

        @SerializedName("termsandcondition")
        private String  terms = "";

        @SerializedName("cashbacktext")
        private String cashbackMsg = "";

        public String getHowToAvail() {
            return howToAvail;
        }

        public void setHowToAvail(String howToAvail) {
            this.howToAvail = howToAvail;
        }

        public String getTerms() {
            return terms;
        }

        public void setTerms(String Terms) {
            this.terms  = Terms;
        }

        public String getCashbackMsg() {
            return cashbackMsg;
        }

        public void setCashbackMsg(String cashbackMsg) {
            this.cashbackMsg = cashbackMsg;
        }

        public String getApiName() {
            return apiName;
        }

        public void setApiName(String apiName) {
            this.apiName = apiName;
        }

        public Boolean getLive() {
            return live;
        }

        public void setLive(Boolean live) {
            this.live = live;
        }

    }
}
