/*
 * Holds one deal parsed by Gson from JSON. Each annotated field is bound to the key named in its
 * @SerializedName, and its initializer stays in place when that key is absent. Beside the server
 * data it keeps client-side values with no annotation, such as totalDist, totalWeight, apiDataType
 * and the classified and product flags, which are written through setters. getVirtualDistance
 * reduces the deal's addresses to the nearest distance from a given position. The three static
 * comparators order deals ascending by stored distance, total weight or server weight.
 * getVirtualDistance only returns its result, so sorting with DistComparator needs the caller to
 * store a value with setTotalDist first.
 */
package com.welneLia.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.welneLia.entity.classified.AdvertisementList;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.entity.nearbuyUtils.NearbuyMenu;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Serializable covers the whole object graph: every field value, including list elements and
 * nested objects, must itself be Serializable, or writing a deal throws NotSerializableException.
 */
public class DealDetails implements Serializable {
    @SerializedName("id")
    private String id = "";

    @SerializedName("images")
    private DealImages dealImages = new DealImages();

    @SerializedName("howtoavail")
    private String howToAvailDetails = "";

    @SerializedName("nextsteps")
    private String nextStepsDetails = "";

    @SerializedName("locations")
    private List<Address> addresses = new ArrayList<>();

    @SerializedName("terms")
    private String terms = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("name")
    private String dealTitle = "";

    @SerializedName("cta")
    private String cta = "";

    @SerializedName("summary")
    private String summary = "";

    @SerializedName("region")
    private String region = "";

    @SerializedName("weight")
    private int weight = 0;

    @SerializedName("benefits")
    private List<OfferDetails> offerList = new ArrayList<>();

    @SerializedName("sections")
    private List<DealDetailsSection> sectionList = new ArrayList<>();

    @SerializedName("subsections")
    private List<DealDetailsSubSection> subSectionList = new ArrayList<>();

    private double totalDist;
    /**
     * Client-side score read by TotalWeightComparator. Like totalDist it has no annotation, and it
     * stays 0.0 until setTotalWeight is called.
     */
    private double totalWeight;

    @SerializedName("zones")
    private List<Zones> zones = new ArrayList<>();

    @SerializedName("business_weight")
    private BusinessWeight businessWeights = new BusinessWeight();

    @SerializedName("website")
    private String website = "";

    @SerializedName("hasCoupons")
    private boolean hasCoupons = false;

    @SerializedName("hasPromo")
    private boolean hasPromo = false;

    @SerializedName("hasPayment")
    private boolean hasPayment = false;

    @SerializedName("hot_deal")
    private boolean hotDeal = false;

    @SerializedName("new_deal")
    private boolean newDeal = false;

    @SerializedName("has_price")
    private boolean hasPrice = false;

    @SerializedName("has_festive")
    private boolean hasFestiveOffers = false;

    private boolean showFestiveBanners = false;

    @SerializedName("deal_phase_2")
    private String dealTransitionType = "3";

    @SerializedName("haswhite")
    private WhiteDeal companyId = new WhiteDeal();

    @SerializedName("location")
    private String storeLocation = "";

    @SerializedName("festival_banner")
    private String festivalBanner = "";

    @SerializedName("reservation")
    private ArrayList<ReservationSlots> reservation = new ArrayList<>();

    @SerializedName("coupons")
    private List<Coupons> couponsList = new ArrayList<>();

    @SerializedName("products")
    private ArrayList<DealProduct> dealProducts = new ArrayList<>();

    @SerializedName("has_affiliate")
    private boolean hasAffiliate = false;

    @SerializedName("featured_banner")
    private FeaturedBanner featuredBanner = new FeaturedBanner();

    /**
     * Client-side tag with no annotation; it is 0 until setApiDataType is called.
     */
    private int apiDataType = 0;

    @SerializedName("maximum_no_of_people")
    private int maxReservationLimit = 1;

    @SerializedName("reservation_allowed")
    private boolean reservationAllowed = false;

    @SerializedName("reservation_allowed_message")
    private String reservationCompleteResponse = "";

    @SerializedName("nearbuy")
    private boolean nearbuyVendor = false;

    @SerializedName("nearbuy_deal_id")
    private String nearbuyDealId = "0";

    @SerializedName("nearbuy_menu")
    private NearbuyMenu nearbuyMenu = new NearbuyMenu();

    @SerializedName("no_of_rating")
    private int noOfRatings = -1;

    @SerializedName("average_rating")
    private Double avgRating = 0.0;

    /**
     * Returns the boxed is_parent_vendor flag declared further down. The value is a Boolean, not
     * an id, and setParentVendorId accepts null.
     */
    public Boolean getParentVendorId() {
        return isParentVendorId;
    }

    public void setParentVendorId(Boolean parentVendorId) {
        isParentVendorId = parentVendorId;
    }

    private boolean isClassified = false;
    private AdvertisementList advertisementList = new AdvertisementList();

    private ProductInfoList productsList = new ProductInfoList();
    private boolean isProduct = false;

    public String getVendorLayoutType() {
        return vendorLayoutType;
    }

    public void setVendorLayoutType(String vendorLayoutType) {
        this.vendorLayoutType = vendorLayoutType;
    }

    public String getWellnessCategory() {
        return wellnessCategory;
    }

    public void setWellnessCategory(String wellnessCategory) {
        this.wellnessCategory = wellnessCategory;
    }

    @SerializedName("is_shipping")
    private Boolean isVenderNeedAddress = false;

    @SerializedName("is_tango")
    private Boolean isTango = false;

    @SerializedName("ecommerce")
    private Boolean eComType = false;

    @SerializedName("is_leadgen_webview")
    private Boolean isWebviewLeadgen = false;

    @SerializedName("is_donation")
    private Boolean isDonationType = false;

    @SerializedName("max_quantity")
    private int maxQty = 30;

    @SerializedName("extra_fields")
    private ExtraFields extra = new ExtraFields();

    @SerializedName("vendor_layout")
    private String vendorLayoutType = "";

    @SerializedName("wellness_category")
    private String wellnessCategory = "";

    @SerializedName("is_parent_vendor")
    private Boolean isParentVendorId = false;

    public ExtraFields getExtraFields() {
        return extra;
    }

    public Boolean getDonationType() {
        return isDonationType;
    }

    public Boolean getTango() {
        return isTango;
    }

    public void setTango(Boolean tango) {
        isTango = tango;
    }

    public Boolean getWebviewLeadgen() {
        return isWebviewLeadgen;
    }

    public void setWebviewLeadgen(Boolean webviewLeadgen) {
        isWebviewLeadgen = webviewLeadgen;
    }

    public boolean isClassified() {
        return isClassified;
    }

    public void setClassified(boolean classified) {
        isClassified = classified;
    }

    public Boolean geteComType() {
        return eComType;
    }

    public void seteComType(Boolean eComType) {
        this.eComType = eComType;
    }

    public String getId() {
        return id;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public String getSummary() {
        return summary;
    }

    public String getRegion() {
        return region;
    }

    public int getWeight() {
        return weight;
    }

    public boolean isHotDeal() {
        return hotDeal;
    }

    public boolean isNewDeal() {
        return newDeal;
    }

    public double getTotalDist() {
        return totalDist;
    }

    public String getDescription() {
        return description;
    }

    public String getTerms() {
        return terms;
    }

    public String getDealTransitionType() {
        return dealTransitionType;
    }

    public String getHowToAvailDetails() {
        return howToAvailDetails;
    }

    public String getNextStepsDetails() {
        return nextStepsDetails;
    }

    public DealImages getDealImages() {
        return dealImages;
    }

    /**
     * Returns the stored list itself, so adding or removing products through it changes this deal.
     * The same holds for the other list getters.
     */
    public ArrayList<DealProduct> getDealProducts() {
        return dealProducts;
    }

    public String getFestivalBanner() {
        return festivalBanner;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public FeaturedBanner getFeaturedBanner() {
        return featuredBanner;
    }

    public boolean isHasCoupons() {
        return hasCoupons;
    }

    public boolean isHasPromo() {
        return hasPromo;
    }

    public boolean isHasPayment() {
        return hasPayment;
    }

    public boolean isHasFestiveOffers() {
        return hasFestiveOffers;
    }

    public boolean isHasPrice() {
        return hasPrice;
    }

    public boolean isShowFestiveBanners() {
        return showFestiveBanners;
    }

    public WhiteDeal getCompanyId() {
        return companyId;
    }

    public String getStoreLocation() {
        return storeLocation;
    }

    public boolean isHasAffiliate() {
        return hasAffiliate;
    }

    public ArrayList<ReservationSlots> getReservation() {
        return reservation;
    }

    public List<Coupons> getCouponsList() {
        return couponsList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setOfferList(List<OfferDetails> offerList) {
        this.offerList = offerList;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setDealImages(DealImages dealImages) {
        this.dealImages = dealImages;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setHasCoupons(boolean hasCoupons) {
        this.hasCoupons = hasCoupons;
    }

    public void setCompanyId(WhiteDeal companyId) {
        this.companyId = companyId;
    }

    public void setHasPayment(boolean hasPayment) {
        this.hasPayment = hasPayment;
    }

    public void setHasPrice(boolean hasPrice) {
        this.hasPrice = hasPrice;
    }

    public void setFestivalBanner(String festivalBanner) {
        this.festivalBanner = festivalBanner;
    }

    public void setHowToAvailDetails(String howToAvailDetails) {
        this.howToAvailDetails = howToAvailDetails;
    }

    public void setNextStepsDetails(String nextStepsDetails) {
        this.nextStepsDetails = nextStepsDetails;
    }

    public NearbuyMenu getNearbuyMenu() {
        return nearbuyMenu;
    }

    public void setNearbuyMenu(NearbuyMenu nearbuyMenu) {
        this.nearbuyMenu = nearbuyMenu;
    }

    public ProductInfoList getProducts() {
        return productsList;
    }

    public void setProducts(ProductInfoList products) {
        this.productsList = products;
    }

    public boolean isProduct() {
        return isProduct;
    }

    public void setProduct(boolean product) {
        isProduct = product;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setShowFestiveBanners(boolean showFestiveBanners) {
        this.showFestiveBanners = showFestiveBanners;
    }

    public void setFeaturedBanner(FeaturedBanner featuredBanner) {
        this.featuredBanner = featuredBanner;
    }

    public void setHasFestiveOffers(boolean hasFestiveOffers) {
        this.hasFestiveOffers = hasFestiveOffers;
    }

    public void setDealTransitionType(String dealTransitionType) {
        this.dealTransitionType = dealTransitionType;
    }

    public void setDealProducts(ArrayList<DealProduct> dealProducts) {
        this.dealProducts = dealProducts;
    }

    public void setHasAffiliate(boolean hasAffiliate) {
        this.hasAffiliate = hasAffiliate;
    }

    public List<Zones> getZones() {
        return zones;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public List<OfferDetails> getOfferList() {
        return offerList;
    }

    public List<DealDetailsSection> getSectionList() {
        return sectionList;
    }

    public List<DealDetailsSubSection> getSubSectionList() {
        return subSectionList;
    }

    public void setCouponsList(List<Coupons> couponsList) {
        this.couponsList = couponsList;
    }

    public BusinessWeight getBusinessWeights() {
        return businessWeights;
    }

    public double getTotalWeight() {
        return totalWeight;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * The only writer of totalWeight in this class. TotalWeightComparator reads the value, so set
     * it on every deal before sorting.
     */
    public void setTotalWeight(double wt) {

        totalWeight = wt;
    }

    public void setTotalDist(double totalDist) {
        this.totalDist = totalDist;
    }

    public void setStoreLocation(String storeLocation) {
        this.storeLocation = storeLocation;
    }

    public void setZones(List<Zones> zones) {
        this.zones = zones;
    }

    public void setReservation(ArrayList<ReservationSlots> reservation) {
        this.reservation = reservation;
    }

    public int getApiDataType() {
        return apiDataType;
    }

    public void setApiDataType(int apiDataType) {
        this.apiDataType = apiDataType;
    }

    public boolean isReservationAllowed() {
        return reservationAllowed;
    }

    public void setReservationAllowed(boolean reservationAllowed) {
        this.reservationAllowed = reservationAllowed;
    }

    public int getMaxReservationLimit() {
        return maxReservationLimit;
    }

    public void setMaxReservationLimit(int maxReservationLimit) {
        this.maxReservationLimit = maxReservationLimit;
    }

    public String getReservationCompleteResponse() {
        return reservationCompleteResponse;
    }

    public void setReservationCompleteResponse(String reservationCompleteResponse) {
        this.reservationCompleteResponse = reservationCompleteResponse;
    }

    public boolean isNearbuyVendor() {
        return nearbuyVendor;
    }

    public void setNearbuyVendor(boolean nearbuyVendor) {
        this.nearbuyVendor = nearbuyVendor;
    }

    public String getNearbuyDealId() {
        return nearbuyDealId;
    }

    public void setNearbuyDealId(String nearbuyDealId) {
        this.nearbuyDealId = nearbuyDealId;
    }

    public void setVenderNeedAddress(Boolean venderNeedAddress) {
        isVenderNeedAddress = venderNeedAddress;
    }

    public Boolean getVenderNeedAddress() {
        return isVenderNeedAddress;
    }

    public int getNoOfRatings() {
        return noOfRatings;
    }

    public void setNoOfRatings(int noOfRatings) {
        this.noOfRatings = noOfRatings;
    }

    public Double getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(double avgRating) {
        this.avgRating = avgRating;
    }

    public AdvertisementList getAdvertisementList() {
        return advertisementList;
    }

    public void setAdvertisementList(AdvertisementList advertisementList) {
        this.advertisementList = advertisementList;
    }

    public int getMaxQty() {
        return maxQty;
    }

    public void setMaxQty(int maxQty) {
        this.maxQty = maxQty;
    }

    public String getCta() {
        return cta;
    }

    public void setCta(String cta) {
        this.cta = cta;
    }

    // Nearest address distance, or 5 when there are no addresses or no location
    public double getVirtualDistance(LatLng dlatLng) {
        // Runs on every call, whatever the result: the stored total distance becomes 0.001 and
        // overwrites any earlier setTotalDist value, while the computed distance is only returned.
        setTotalDist(0.001);
        double virtualDist = 5;
        // Both an empty address list and a null position keep the default, so a null position is
        // never passed to Address.getDist.
        if (getAddresses().size() != 0 && dlatLng != null) {
            // Sentinel start for the minimum. Only a distance below 10000 replaces it, so if every
            // address reports 10000 or more, the method returns 10000.
            virtualDist = 10000;
            for (int j = 0; j < getAddresses().size(); j++) {
                double dist = getAddresses().get(j).getDist(dlatLng);
                // Example: addresses at 7.5 and 3.2 move the minimum from 10000 to 7.5 and then to
                // 3.2, so 3.2 is returned.
                if (dist < virtualDist)
                    virtualDist = dist;
            }
        }
        return virtualDist;
    }

    /**
     * Orders ascending by getTotalDist, so the deal with the smallest stored distance sorts first.
     * Use Collections.reverseOrder or reversed() to put the largest first.
     */
    public static class DistComparator implements Comparator<DealDetails> {
        @Override
        public int compare(DealDetails m1, DealDetails m2) {
            double k1 = m1.getTotalDist();
            double k2 = m2.getTotalDist();
            // Example: totals 2.0 and 4.5 give -1, so the 2.0 deal comes first. Equal totals give
            // 0 and keep their relative order under a stable sort such as Collections.sort.
            if (k1 == k2)
                return 0;
            if (k1 > k2)
                return 1;
            return -1;
        }
    }

    /**
     * Orders ascending by getTotalWeight, so the lowest score sorts first. For 0.8 against 0.3 it
     * returns 1, and the 0.3 deal moves ahead.
     */
    public static class TotalWeightComparator implements Comparator<DealDetails> {
        @Override
        public int compare(DealDetails m1, DealDetails m2) {
            double k1 = m1.getTotalWeight();
            double k2 = m2.getTotalWeight();
            if (k1 == k2)
                return 0;
            if (k1 > k2)
                return 1;
            return -1;
        }
    }

    /**
     * Orders ascending by the server weight. The ints are widened to double, which is exact for
     * every int value, so weights 3 and 7 compare as -1 and 3 sorts first.
     */
    public static class WeightComparator implements Comparator<DealDetails> {
        @Override
        public int compare(DealDetails m1, DealDetails m2) {
            double k1 = m1.getWeight();
            double k2 = m2.getWeight();
            if (k1 == k2)
                return 0;
            if (k1 > k2)
                return 1;
            return -1;
        }
    }

    /**
     * Non-static inner class: each instance keeps a reference to an enclosing DealDetails. Code
     * creating one needs deal.new ReservationSlots(), and Java serialization of a slot also writes
     * that deal.
     */
    public class ReservationSlots implements Serializable {

        @SerializedName("slots")
        private String reservationSlots = "";

        public String getReservationSlots() {
            return reservationSlots;
        }

        public void setReservationSlots(String reservationSlots) {
            this.reservationSlots = reservationSlots;
        }
    }

    /**
     * Inner class like ReservationSlots, holding one coupon code from the "code" key; the same
     * enclosing-instance rule applies.
     */
    public class Coupons implements Serializable {

        @SerializedName("code")
        private String code = "";

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }

    /**
     * Inner class with both public fields and accessors, so callers may bypass the setters. price
     * has no annotation and binds under the key "price".
     */
    public class DealProduct implements Serializable {

        @SerializedName("name")
        public String name = "Card";

        @SerializedName("product_id")
        public int productId;

        public int price = 0;

        public int getPrice() {
            return price;
        }

        public String getName() {
            return name;
        }

        public int getProductId() {
            return productId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }

    /**
     * Static nested, so unlike the inner classes above it needs no enclosing deal. Both
     * redirection values default to "" and have getters only.
     */
    public static class ExtraFields implements Serializable {
        @SerializedName("mobile_redirection")
        private String mobileRedirection = "";

        @SerializedName("redirection")
        private String redirection = "";

        /**
         * Package-private constructor: code outside com.welneLia.entity cannot call new
         * ExtraFields(), while Gson reaches it by reflection.
         */
        ExtraFields(){

        }

        public String getMobileRedirection() {
            return mobileRedirection;
        }

        public String getRedirection() {
            return redirection;
        }
    }

    /**
     * Static nested holder for the "whiteDealMess" key; its field is public and is also exposed
     * through a getter and a setter.
     */
    public static class WhiteDeal implements Serializable {
        @SerializedName("whiteDealMess")
        public String whiteDealMess = "";

        public String getWhiteDealMess() {
            return whiteDealMess;
        }

        public void setWhiteDealMess(String whiteDealMess) {
            this.whiteDealMess = whiteDealMess;
        }


    }
}
