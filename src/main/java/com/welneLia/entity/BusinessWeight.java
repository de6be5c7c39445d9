/*
 * Gson model of integer weights keyed by JSON names such as "name_weight", "offer_weight" and
 * "document_1". There are getters and no setters, so the values come from deserialization or stay
 * at their defaults.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BusinessWeight implements Serializable {
    @SerializedName("name_weight")
    private int nameWt=0;

    @SerializedName("description_weight")
    private int descWt = 0;

    @SerializedName("summary_weight")
    private int summaryWt = 0;

    @SerializedName("offer_weight")
    private int offerWt = 0;

    @SerializedName("summary_location")
    private int summaryLoc = 0;

    @SerializedName("full_location")
    private int fullLoc = 0;

    @SerializedName("section")
    private int section = 0;

    @SerializedName("region")
    private int region;

    @SerializedName("document_1")
    private int document = 0;

    @SerializedName("subsections")
    private int subSect=0;

    @SerializedName("sites")
    private int website=0;

    public int getNameWt() {
        return nameWt;
    }

    public int getDescWt() {
        return descWt;
    }

    public int getSummaryWt() {
        return summaryWt;
    }

    public int getOfferWt() {
        return offerWt;
    }


    /**
     * From here on, getter names add a Wt suffix that the field names lack. For example,
     * getWebsiteWt returns the value read from "sites", and getDocumentWt returns the value from
     * "document_1".
     */
    public int getSummaryLocWt() {
        return summaryLoc;
    }

    public int getFullLocWt() {
        return fullLoc;
    }

    public int getSectionWt() {
        return section;
    }

    public int getDocumentWt() {
        return document;
    }

    public int getSubSectWt() {
        return subSect;
    }

    public int getWebsiteWt() {
        return website;
    }
}
