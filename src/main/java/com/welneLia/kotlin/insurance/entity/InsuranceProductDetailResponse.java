/*
 * Holds the detail view of one insurance plan as mapped from JSON by Gson's @SerializedName keys.
 * It has price and sum-insured fields like InsuranceProduct, plus three lists of ProductFeature
 * grouped as main features, additional features and waiting periods. Unlike InsuranceProduct it is
 * not Parcelable, so it cannot be put into an Intent or Bundle as it is.
 */
package com.welneLia.kotlin.insurance.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InsuranceProductDetailResponse {

    /**
     * Boxed so that a missing JSON key leaves null instead of 0.
     */
    @SerializedName("companyId")
    private Integer companyId;
    @SerializedName("insuranceCompany")
    private String insuranceCompany;
    @SerializedName("planName")
    private String planName;
    @SerializedName("sumInsured")
    private Double sumInsured;
    @SerializedName("sumInsuredInLakhs")
    private String sumInsuredInLakhs;
    @SerializedName("premiumMonthly")
    private Double premiumMonthly;
    @SerializedName("premiumAnnually")
    private Double premiumAnnually;
    @SerializedName("uniquePremiumId")
    private String uniquePremiumId;
    @SerializedName("companyLogo")
    private String companyLogo;
    /**
     * The explicit null means a response without this key leaves the list null, not empty, so
     * callers must check for null before iterating.
     */
    @SerializedName("mainFeatures")
    private ArrayList<ProductFeature> mainFeatures = null;
    @SerializedName("additionalFeatures")
    private ArrayList<ProductFeature> additionalFeatures = null;
    @SerializedName("waitingPeriods")
    private ArrayList<ProductFeature> waitingPeriods = null;

    public String getInsuranceCompany() {
        return insuranceCompany;
    }

    public void setInsuranceCompany(String insuranceCompany) {
        this.insuranceCompany = insuranceCompany;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public Double getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(Double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public String getSumInsuredInLakhs() {
        return sumInsuredInLakhs;
    }

    public void setSumInsuredInLakhs(String sumInsuredInLakhs) {
        this.sumInsuredInLakhs = sumInsuredInLakhs;
    }

    public Double getPremiumMonthly() {
        return premiumMonthly;
    }

    public void setPremiumMonthly(Double premiumMonthly) {
        this.premiumMonthly = premiumMonthly;
    }

    public Double getPremiumAnnually() {
        return premiumAnnually;
    }

    public void setPremiumAnnually(Double premiumAnnually) {
        this.premiumAnnually = premiumAnnually;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    /**
     * Returns the field itself, not a copy, so a caller that changes the list also changes this
     * response.
     */
    public ArrayList<ProductFeature> getMainFeatures() {
        return mainFeatures;
    }

    public void setMainFeatures(ArrayList<ProductFeature> mainFeatures) {
        this.mainFeatures = mainFeatures;
    }

    public ArrayList<ProductFeature> getAdditionalFeatures() {
        return additionalFeatures;
    }

    public void setAdditionalFeatures(ArrayList<ProductFeature> additionalFeatures) {
        this.additionalFeatures = additionalFeatures;
    }

    public ArrayList<ProductFeature> getWaitingPeriods() {
        return waitingPeriods;
    }

    public void setWaitingPeriods(ArrayList<ProductFeature> waitingPeriods) {
        this.waitingPeriods = waitingPeriods;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getUniquePremiumId() {
        return uniquePremiumId;
    }

    public void setUniquePremiumId(String uniquePremiumId) {
        this.uniquePremiumId = uniquePremiumId;
    }
}
