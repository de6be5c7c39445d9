/*
 * Models one offer read from JSON. It holds an id, a key and value pair, start and expiry dates as
 * strings, a description, current and actual prices, external offer and product ids, a currency
 * symbol and code, and a vendor lifecycle stage. It also keeps lists of validity rules and
 * locations, which have no SerializedName keys. The constructor gives every string a non-null
 * value and both lists an empty ArrayList, so a parsed object keeps these defaults wherever a key
 * is missing. OfferLocation holds a named place with coordinates and a distance, and its
 * TotalDistanceComparator sorts locations farthest first.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;
import com.welneLia.entity.dineoutUtils.OfferValidity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class OfferDetails implements Serializable {

    /**
     * Has no default, so it stays 0 when offer_id is absent.
     */
    @SerializedName("offer_id")
    private int offerId;
    @SerializedName("value")
    private String value;
    @SerializedName("key")
    private String key;
    @SerializedName("expiry")
    private String offerExpiryDate;
    @SerializedName("start_date")
    private String offerStartDate;
    @SerializedName("description")
    private String description;
    /**
     * Prices are kept as strings. The constructor starts both at 0, so converting them to numbers
     * gives zero rather than a parse failure when the keys are missing.
     */
    @SerializedName("price")
    private String price;
    @SerializedName("actual_price")
    private String actualPrice;
    @SerializedName("nearbuy_offer_id")
    private String nearbuyOfferId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("currency_unicode")
    private String currencyUnicode;
    @SerializedName("currency_code")
    private String currency;
    @SerializedName("vendor_lifecycle_stage")
    private String vendorLifecycleStage;
    /**
     * Both lists start empty in the constructor, but their setters can replace them with null.
     */
    private List<OfferValidity> offerValidity;
    private ArrayList<OfferLocation> offerLocation;


    public OfferDetails() {
        this.key = "";
        this.value = "";
        this.offerExpiryDate = "";
        this.offerStartDate = "";
        this.description = "";
        this.offerValidity = new ArrayList<>();
        this.price = "0";
        this.actualPrice = "0";
        this.nearbuyOfferId ="";
        this.productId = "";
        this.offerLocation = new ArrayList<>();
        this.currencyUnicode = "";
        this.currency = "";
        this.vendorLifecycleStage = "";
    }

    public String getVendorLifecycleStage() {
        return vendorLifecycleStage;
    }

    public void setVendorLifecycleStage(String vendorLifecycleStage) {
        this.vendorLifecycleStage = vendorLifecycleStage;
    }

    public ArrayList<OfferLocation> getOfferLocation() {
        return offerLocation;
    }

    public void setOfferLocation(ArrayList<OfferLocation> offerLocation) {
        this.offerLocation = offerLocation;
    }

    /**
     * One offer location. Its package-private fields are read directly by the comparator below.
     * Nothing here fixes the unit of distance.
     */
    public static class OfferLocation implements Serializable {

        String name = "";
        double distance = 0.0;
        double lat = 0.0;
        double lng = 0.0;


        public double getDistance() {
            return distance;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }


        public static class TotalDistanceComparator implements Comparator<OfferLocation> {

            @Override
            public int compare(OfferLocation offer, OfferLocation t1) {

                // Ordering is descending. For distances 2.0 and 5.0 this returns 1, so the 5.0
                // location sorts first. Equal distances give 0 and keep their order under a stable
                // sort such as Collections.sort.
                double totalDis = offer.distance;
                double totalDis2 = t1.distance;

                if (totalDis == totalDis2) {
                    return 0;
                }


                if (totalDis < totalDis2) {

                    return 1;
                } else return -1;
            }
        }
    }

    public int getOfferId() {
        return offerId;
    }

    public void setOfferId(int offerId) {
        this.offerId = offerId;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public void setActualPrice(String actualPrice) {
        this.actualPrice = actualPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getOfferStartDate() {
        return offerStartDate;
    }

    public String getOfferExpiryDate() {
        return offerExpiryDate;
    }

    public String getDescription() {
        return description;
    }

    public List<OfferValidity> getOfferValidity() {
        return offerValidity;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOfferValidity(List<OfferValidity> offerValidity) {
        this.offerValidity = offerValidity;
    }


    public void setOfferExpiryDate(String offerExpiryDate) {
        this.offerExpiryDate = offerExpiryDate;
    }

    public void setOfferStartDate(String offerStartDate) {
        this.offerStartDate = offerStartDate;
    }

    public String getNearbuyOfferId() {
        return nearbuyOfferId;
    }

    public void setNearbuyOfferId(String nearbuyOfferId) {
        this.nearbuyOfferId = nearbuyOfferId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Unlike getCurrencyUnicode, this getter has no null guard, so an explicit JSON null comes
     * back as null.
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Maps a null symbol, such as one from an explicit JSON null, to an empty string. This keeps
     * the word null out of text built by joining the symbol with a price.
     */
    public String getCurrencyUnicode() {
        if (currencyUnicode != null) {
            return currencyUnicode;
        }
        return "";
    }
}
