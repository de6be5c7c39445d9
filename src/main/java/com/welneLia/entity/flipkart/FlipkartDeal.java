/*
 * Serializable Gson model for a deal's how-to-avail text, read from the JSON key "howtoavail", and
 * its terms, exposed through plain getters and setters.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FlipkartDeal implements Serializable {
    @SerializedName("howtoavail")
    private String howToAvail;
    @SerializedName("terms")
    private String terms;

    public String getHowToAvail() {
        return howToAvail;
    }

    public String getTerms() {
        return terms;
    }

    public void setHowToAvail(String howToAvail) {
        this.howToAvail = howToAvail;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }
}
