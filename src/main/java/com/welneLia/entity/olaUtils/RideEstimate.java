/*
 * Gson reads the answer into two lists: cab categories, each with a nested fare breakup, and ride
 * estimates, each naming its category as text. Both lists start empty, so an answer without either
 * key still gives a list to iterate; an explicit JSON null would replace it with null.
 */
package com.welneLia.entity.olaUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Ola's answer to a cab search (/v1/products): the cab categories near the pick-up, with their
 * fares, and the estimated fare of the ride per category when a drop point was given.
 */
public class RideEstimate {
    @SerializedName("categories")
    private List<CategoriesList> categories = new ArrayList<>();

    @SerializedName("ride_estimate")
    private List<RideEstimateDetails> rideEstimates = new ArrayList<>();

    public List<CategoriesList> getCategories() {
        return categories;
    }

    public List<RideEstimateDetails> getRideEstimates() {
        return rideEstimates;
    }

    /**
     * One cab category; its id is read through getBId.
     */
    public static class CategoriesList {
        @SerializedName("id")
        private String bId = "";

        @SerializedName("display_name")
        private String displayName = "";

        /**
         * Stays -1 when the answer has no eta, so callers can tell a missing value from 0 minutes.
         */
        @SerializedName("eta")
        private int eta = -1;

        @SerializedName("image")
        private String image = "";

        /**
         * Fare parts are kept as the strings sent, so any arithmetic must parse them first.
         */
        @SerializedName("fare_breakup")
        private List<FareBreakup> fareBreakup = new ArrayList<>();

        public String getBId() {
            return bId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public int getEta() {
            return eta;
        }

        public String getImage() {
            return image;
        }

        public List<FareBreakup> getFareBreakup() {
            return fareBreakup;
        }

        /**
         * One fare rule of a category, named by its type text.
         */
        public static class FareBreakup {
            @SerializedName("type")
            private String type = "";

            @SerializedName("base_fare")
            private String baseFare = "";

            @SerializedName("ride_cost_per_minute")
            private String rideCostPerMinute = "";

            @SerializedName("cost_per_distance")
            private String costPerDistance = "";

            @SerializedName("minimum_distance")
            private String minimumDistance = "";

            public String getType() {
                return type;
            }

            public String getBaseFare() {
                return baseFare;
            }

            public String getRideCostPerMinute() {
                return rideCostPerMinute;
            }

            /**
             * The getter is spelled getCostperDistance, unlike its field, and callers must use
             * this spelling.
             */
            public String getCostperDistance() {
                return costPerDistance;
            }

            public String getMinimumDistance() {
                return minimumDistance;
            }
        }
    }

    public static class RideEstimateDetails {
        @SerializedName("category")
        private String category = "";

        /**
         * -1 marks an absent amount; when both are present the fare is a range, for example 120 to
         * 150.
         */
        @SerializedName("amount_min")
        private int amountMinimum = -1;

        @SerializedName("amount_max")
        private int amountMax = -1;

        public String getCategory() {
            return category;
        }

        public int getAmountMinimum() {
            return amountMinimum;
        }

        public int getAmountMax() {
            return amountMax;
        }
    }
}
