/*
 * Gson-mapped model of a response that carries featured banners, a list of Sections, several token
 * and key strings, a health-banner list and many Boolean feature switches. Each field is bound to
 * its JSON key through @SerializedName, and Java names often differ from the keys. The no-argument
 * constructor gives every field an empty list, an empty string or false, so keys that are missing
 * from the payload keep those defaults instead of reading as null. The getters and setters only
 * read and write fields, with no checks.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SectionWithFeaturedBanner {

    /**
     * A list-typed field: the constructor starts it as an empty list, and its getter returns the
     * same list object, so a caller's changes to that list show up in this object.
     */
    @SerializedName("featured_banner")
    private List<FeaturedBanner> featuredBanner;
    @SerializedName("sections")
    private List<Sections> sections;
    @SerializedName("nearbuy_access_token")
    private String nearbuyAccessToken;
    @SerializedName("nearbuy_refresh_token")
    private String nearbuyRefreshToken;
    @SerializedName("expiry_for_nearbuy_access_token")
    private String nearbuyExpiry;

    /**
     * The JSON key is is_rewards_accessible even though the field is named isRewardLive. Renaming
     * the field is harmless, but editing the annotation changes which key gets read.
     */
    @SerializedName("is_rewards_accessible")
    private Boolean isRewardLive;
    /**
     * The access_key_id and secret_key values are kept as plain strings exactly as they arrive,
     * defaulting to empty, and this class does nothing else with them.
     */
    @SerializedName("access_key_id")
    private String amazonAccessKey;
    @SerializedName("secret_key")
    private String amazonSecretKey;
    @SerializedName("classified")
    private Boolean isClassified;
    /**
     * Read from is_trendz. The field has two getters (isAnyTendingAvailable and
     * getAnyTendingAvailable) and two setters, and all of them touch this one field.
     */
    @SerializedName("is_trendz")
    private Boolean isAnyTendingAvailable;
    @SerializedName("show_products")
    private Boolean showProducts;
    @SerializedName("covid_banners")
    private ArrayList<HealthBanners> healthBanners;
    @SerializedName("is_iceinsurance")
    private Boolean showIceInsurance;

    /**
     * This accessor reads showOneFin, which is declared further down; Java allows a method to use
     * a field declared after it.
     */
    public Boolean getShowOneFin() {
        return showOneFin;
    }

    public void setShowOneFin(Boolean showOneFin) {
        this.showOneFin = showOneFin;
    }

    @SerializedName("is_hobby_club")
    private Boolean isHobbyClub;
    @SerializedName("is_monetary_award")
    private Boolean isMonetaryAward;
    @SerializedName("is_poll_live")
    private Boolean isPollLive;
    @SerializedName("is_hall_of_fame")
    private Boolean isHofLive;
    @SerializedName("is_appreciation")
    private Boolean isAppreciationLive;
    @SerializedName("is_lsw")
    private Boolean isLSWLive;
    @SerializedName("is_paysense_live")
    private Boolean showPaysense;
    @SerializedName("is_yap_on")
    private Boolean isYapOn;
    /**
     * Read from already_registered. The matching setter is at the end of the class, apart from its
     * getter.
     */
    @SerializedName("already_registered")
    private Boolean isRegisteredWithYap;
    @SerializedName("user_brands_recommendation")
    private Boolean hasBrandRecommendations;
    @SerializedName("is_onefin_live")
    private Boolean showOneFin;

    /**
     * Each Boolean starts as false rather than null, so callers that unbox a getter's result do
     * not throw when the payload left the key out. Both lists start empty and all strings start as
     * "".
     */
    public SectionWithFeaturedBanner(){
        featuredBanner = new ArrayList<>();
        sections = new ArrayList<>();
        nearbuyAccessToken = "";
        nearbuyRefreshToken = "";
        nearbuyExpiry = "";
        isRewardLive = false;
        amazonAccessKey = "";
        amazonSecretKey = "";
        isClassified = false;
        isAnyTendingAvailable = false;

        showProducts = false;
        healthBanners = new ArrayList<>();
        showIceInsurance = false;

        isHobbyClub = false;
        isMonetaryAward = false;
        isPollLive = false;
        isHofLive = false;
        isAppreciationLive = false;
        isLSWLive = false;
        showPaysense = false;
        isYapOn = false;
        isRegisteredWithYap = false;
        hasBrandRecommendations = false;
        showOneFin = false;
    }

    public Boolean getHasBrandRecommendations() {
        return hasBrandRecommendations;
    }

    public void setHasBrandRecommendations(Boolean hasBrandRecommendations) {
        this.hasBrandRecommendations = hasBrandRecommendations;
    }

    public Boolean getRegisteredWithYap() {
        return isRegisteredWithYap;
    }

    public Boolean getYapOn() {
        return isYapOn;
    }

    public void setYapOn(Boolean yapOn) {
        isYapOn = yapOn;
    }

    public Boolean getLSWLive() {
        return isLSWLive;
    }

    public Boolean getAppreciationLive() {
        return isAppreciationLive;
    }

    public Boolean getHofLive() {
        return isHofLive;
    }

    public void setHofLive(Boolean hofLive) {
        isHofLive = hofLive;
    }


    public Boolean getHobbyClub() {
        return isHobbyClub;
    }

    public Boolean getMonetaryAward() {
        return isMonetaryAward;
    }

    public Boolean getPollLive() {
        return isPollLive;
    }

    public void setHobbyClub(Boolean hobbyClub) {
        isHobbyClub = hobbyClub;
    }

    public void setMonetaryAward(Boolean monetaryAward) {
        isMonetaryAward = monetaryAward;
    }

    public void setPollLive(Boolean pollLive) {
        isPollLive = pollLive;
    }

    public Boolean getShowIceInsurance() {
        return showIceInsurance;
    }

    public void setShowIceInsurance(Boolean showIceInsurance) {
        this.showIceInsurance = showIceInsurance;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object.
     */
    public ArrayList<HealthBanners> getHealthBanners() {
        return healthBanners;
    }

    public void setHealthBanners(ArrayList<HealthBanners> healthBanners) {
        this.healthBanners = healthBanners;
    }

    public Boolean getShowProducts() {
        return showProducts;
    }

    public void setShowProducts(Boolean showProducts) {
        this.showProducts = showProducts;
    }

    /**
     * Returns the same field as getAnyTendingAvailable; the two names exist side by side.
     */
    public Boolean isAnyTendingAvailable() {
        return isAnyTendingAvailable;
    }

    /**
     * This overload takes a primitive and can never store null. The Boolean overload further down
     * accepts null. A call with a literal such as true binds here, while a call with a Boolean
     * variable binds to the other overload.
     */
    public void setAnyTendingAvailable(boolean anyTendingAvailable) {
        isAnyTendingAvailable = anyTendingAvailable;
    }

    public Boolean getClassified() {
        return isClassified;
    }

    public void setClassified(Boolean classified) {
        isClassified = classified;
    }

    public List<FeaturedBanner> getFeaturedBanner() {
        return featuredBanner;
    }

    public void setFeaturedBanner(List<FeaturedBanner> featuredBanner) {
        this.featuredBanner = featuredBanner;
    }

    public List<Sections> getSections() {
        return sections;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }

    public String getNearbuyAccessToken() {
        return nearbuyAccessToken;
    }

    public String getNearbuyExpiry() {
        return nearbuyExpiry;
    }

    public String getNearbuyRefreshToken() {
        return nearbuyRefreshToken;
    }

    public void setNearbuyAccessToken(String nearbuyAccessToken) {
        this.nearbuyAccessToken = nearbuyAccessToken;
    }

    public void setNearbuyExpiry(String nearbuyExpiry) {
        this.nearbuyExpiry = nearbuyExpiry;
    }

    public void setNearbuyRefreshToken(String nearbuyRefreshToken) {
        this.nearbuyRefreshToken = nearbuyRefreshToken;
    }

    public Boolean getRewardLive() {
        return isRewardLive;
    }

    public void setRewardLive(Boolean rewardLive) {
        isRewardLive = rewardLive;
    }

    public String getAmazonAccessKey() {
        return amazonAccessKey;
    }

    public String getAmazonSecretKey() {
        return amazonSecretKey;
    }

    public void setAmazonAccessKey(String amazonAccessKey) {
        this.amazonAccessKey = amazonAccessKey;
    }

    public void setAmazonSecretKey(String amazonSecretKey) {
        this.amazonSecretKey = amazonSecretKey;
    }

    public Boolean getShowPaysense() {
        return showPaysense;
    }

    public void setShowPaysense(Boolean showPaysense) {
        this.showPaysense = showPaysense;
    }

    public Boolean getAnyTendingAvailable() {
        return isAnyTendingAvailable;
    }

    public void setAnyTendingAvailable(Boolean anyTendingAvailable) {
        isAnyTendingAvailable = anyTendingAvailable;
    }

    public void setAppreciationLive(Boolean appreciationLive) {
        isAppreciationLive = appreciationLive;
    }

    public void setLSWLive(Boolean LSWLive) {
        isLSWLive = LSWLive;
    }

    public void setRegisteredWithYap(Boolean registeredWithYap) {
        isRegisteredWithYap = registeredWithYap;
    }
}
