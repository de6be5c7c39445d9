package com.welneLia.amazonMarketplace.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One element of the postal pincode lookup answer: its Status ("Success", "404", "Error") and the
 * post offices of the pincode, whose Division is taken as the city and Region as the locality.
 * Written in Java because its callers read the status both as `status` and as `Status`.
 */
public class Pincode {

    @SerializedName("Status")
    public String Status;

    @SerializedName("PostOffice")
    private List<PostOffice> postOffice;

    public String getStatus() {
        return Status;
    }

    public List<PostOffice> getPostOffice() {
        return postOffice;
    }

    public static class PostOffice {

        @SerializedName("Division")
        private String division;

        @SerializedName("Region")
        private String region;

        public String getDivision() {
            return division;
        }

        public String getRegion() {
            return region;
        }
    }
}
