/*
 * Holds one insurance plan quote as read from JSON through Gson's @SerializedName keys, and lets
 * it be passed between Android components as a Parcelable. Gson fills the private fields by
 * reflection, and callers read or change them through plain getters and setters. The private
 * Parcel constructor and writeToParcel are a matched pair: they must handle the same fields in the
 * same order, because a Parcel carries no field names. CREATOR is the entry point Android uses to
 * rebuild instances, and it hands each Parcel to that constructor.
 */
package com.welneLia.kotlin.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InsuranceProduct implements Parcelable {

    /**
     * "_id" is the only JSON key here that differs from its Java field name, so renaming this
     * field is safe but changing the annotation value breaks matching.
     */
    @SerializedName("_id")
    private String id;
    /**
     * Numbers are boxed types, so a key missing from the JSON leaves the field null rather than 0,
     * and the Parcel code has to record that null.
     */
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("companyId")
    private Integer companyId;
    @SerializedName("insuranceType")
    private String insuranceType;
    @SerializedName("policyName")
    private String policyName;
    @SerializedName("tenure")
    private Double tenure;
    @SerializedName("familyType")
    private String familyType;
    @SerializedName("sumInsured")
    private Double sumInsured;
    @SerializedName("minAge")
    private Double minAge;
    @SerializedName("maxAge")
    private Double maxAge;
    @SerializedName("premium")
    private Double premium;
    @SerializedName("zone")
    private String zone;
    @SerializedName("roomRent")
    private String roomRent;
    @SerializedName("domiciliaryTreatment")
    private String domiciliaryTreatment;
    @SerializedName("icuCharges")
    private String icuCharges;
    @SerializedName("uniquePremiumId")
    private String uniquePremiumId;
    @SerializedName("insuranceCompany")
    private String insuranceCompany;
    @SerializedName("planName")
    private String planName;
    @SerializedName("prepolicyMedicalCheck")
    private String prepolicyMedicalCheck;
    @SerializedName("preexistingDiseaseWaitingPeriod")
    private String preexistingDiseaseWaitingPeriod;
    @SerializedName("freeHealthCheckUp")
    private String freeHealthCheckUp;
    @SerializedName("premiumMonthly")
    private Double premiumMonthly;
    @SerializedName("premiumAnnually")
    private Double premiumAnnually;
    @SerializedName("daycareTreatment")
    private String daycareTreatment;
    @SerializedName("lifeLongRenewability")
    private String lifeLongRenewability;
    @SerializedName("companyLogo")
    private String companyLogo;
    /**
     * Kept as a separate string from the numeric sumInsured; this class never derives one from the
     * other, so both must be set to stay consistent.
     */
    @SerializedName("sumInsuredInLakhs")
    private String sumInsuredInLakhs;
    @SerializedName("tierId")
    private Double tierId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getInsuranceType() {
        return insuranceType;
    }

    public void setInsuranceType(String insuranceType) {
        this.insuranceType = insuranceType;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public Double getTenure() {
        return tenure;
    }

    public void setTenure(Double tenure) {
        this.tenure = tenure;
    }

    public String getFamilyType() {
        return familyType;
    }

    public void setFamilyType(String familyType) {
        this.familyType = familyType;
    }

    public Double getSumInsured() {
        return sumInsured;
    }

    public void setSumInsured(Double sumInsured) {
        this.sumInsured = sumInsured;
    }

    public Double getMinAge() {
        return minAge;
    }

    public void setMinAge(Double minAge) {
        this.minAge = minAge;
    }

    public Double getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(Double maxAge) {
        this.maxAge = maxAge;
    }

    public Double getPremium() {
        return premium;
    }

    public void setPremium(Double premium) {
        this.premium = premium;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getRoomRent() {
        return roomRent;
    }

    public void setRoomRent(String roomRent) {
        this.roomRent = roomRent;
    }

    public String getDomiciliaryTreatment() {
        return domiciliaryTreatment;
    }

    public void setDomiciliaryTreatment(String domiciliaryTreatment) {
        this.domiciliaryTreatment = domiciliaryTreatment;
    }

    public String getIcuCharges() {
        return icuCharges;
    }

    public void setIcuCharges(String icuCharges) {
        this.icuCharges = icuCharges;
    }

    public String getUniquePremiumId() {
        return uniquePremiumId;
    }

    public void setUniquePremiumId(String uniquePremiumId) {
        this.uniquePremiumId = uniquePremiumId;
    }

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

    public String getPrepolicyMedicalCheck() {
        return prepolicyMedicalCheck;
    }

    public void setPrepolicyMedicalCheck(String prepolicyMedicalCheck) {
        this.prepolicyMedicalCheck = prepolicyMedicalCheck;
    }

    public String getPreexistingDiseaseWaitingPeriod() {
        return preexistingDiseaseWaitingPeriod;
    }

    public void setPreexistingDiseaseWaitingPeriod(String preexistingDiseaseWaitingPeriod) {
        this.preexistingDiseaseWaitingPeriod = preexistingDiseaseWaitingPeriod;
    }

    public String getFreeHealthCheckUp() {
        return freeHealthCheckUp;
    }

    public void setFreeHealthCheckUp(String freeHealthCheckUp) {
        this.freeHealthCheckUp = freeHealthCheckUp;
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

    public String getDaycareTreatment() {
        return daycareTreatment;
    }

    public void setDaycareTreatment(String daycareTreatment) {
        this.daycareTreatment = daycareTreatment;
    }

    public String getLifeLongRenewability() {
        return lifeLongRenewability;
    }

    public void setLifeLongRenewability(String lifeLongRenewability) {
        this.lifeLongRenewability = lifeLongRenewability;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }

    public String getSumInsuredInLakhs() {
        return sumInsuredInLakhs;
    }

    public void setSumInsuredInLakhs(String sumInsuredInLakhs) {
        this.sumInsuredInLakhs = sumInsuredInLakhs;
    }

    public Double getTierId() {
        return tierId;
    }

    public void setTierId(Double tierId) {
        this.tierId = tierId;
    }

    /**
     * Reads values back in exactly the order writeToParcel wrote them. For example, an object with
     * id "a", productId null and companyId 7 is read as string "a", flag 0 (productId stays null),
     * then flag 1 followed by int 7. Reading any field out of turn shifts every later value.
     */
    private InsuranceProduct(Parcel in) {
        id = in.readString();
        // A flag byte of 0 means the value was null and nothing follows. Any other value means a
        // number follows, although writeToParcel only ever writes 0 or 1.
        if (in.readByte() == 0) {
            productId = null;
        } else {
            productId = in.readInt();
        }
        if (in.readByte() == 0) {
            companyId = null;
        } else {
            companyId = in.readInt();
        }
        // Strings need no flag because Parcel.readString gives back null when null was written.
        insuranceType = in.readString();
        policyName = in.readString();
        if (in.readByte() == 0) {
            tenure = null;
        } else {
            tenure = in.readDouble();
        }
        familyType = in.readString();
        if (in.readByte() == 0) {
            sumInsured = null;
        } else {
            sumInsured = in.readDouble();
        }
        if (in.readByte() == 0) {
            minAge = null;
        } else {
            minAge = in.readDouble();
        }
        if (in.readByte() == 0) {
            maxAge = null;
        } else {
            maxAge = in.readDouble();
        }
        if (in.readByte() == 0) {
            premium = null;
        } else {
            premium = in.readDouble();
        }
        zone = in.readString();
        roomRent = in.readString();
        domiciliaryTreatment = in.readString();
        icuCharges = in.readString();
        uniquePremiumId = in.readString();
        insuranceCompany = in.readString();
        planName = in.readString();
        prepolicyMedicalCheck = in.readString();
        preexistingDiseaseWaitingPeriod = in.readString();
        freeHealthCheckUp = in.readString();
        if (in.readByte() == 0) {
            premiumMonthly = null;
        } else {
            premiumMonthly = in.readDouble();
        }
        if (in.readByte() == 0) {
            premiumAnnually = null;
        } else {
            premiumAnnually = in.readDouble();
        }
        daycareTreatment = in.readString();
        lifeLongRenewability = in.readString();
        companyLogo = in.readString();
        sumInsuredInLakhs = in.readString();
        // tierId is the last value in the stream, so a new field is easiest to add at the end of
        // both this constructor and writeToParcel.
        if (in.readByte() == 0) {
            tierId = null;
        } else {
            tierId = in.readDouble();
        }
    }

    /**
     * Writes the ten nullable numbers as a flag byte plus value and the strings directly, in the
     * same sequence the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // The flag is checked before writeInt because unboxing a null Integer would throw
        // NullPointerException.
        if (productId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            // Auto-unboxing is reached only when productId is non-null, and the same guard
            // protects every other boxed field below.
            dest.writeInt(productId);
        }
        if (companyId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(companyId);
        }
        dest.writeString(insuranceType);
        dest.writeString(policyName);
        if (tenure == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tenure);
        }
        dest.writeString(familyType);
        if (sumInsured == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(sumInsured);
        }
        if (minAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(minAge);
        }
        if (maxAge == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(maxAge);
        }
        if (premium == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(premium);
        }
        dest.writeString(zone);
        dest.writeString(roomRent);
        dest.writeString(domiciliaryTreatment);
        dest.writeString(icuCharges);
        dest.writeString(uniquePremiumId);
        dest.writeString(insuranceCompany);
        dest.writeString(planName);
        dest.writeString(prepolicyMedicalCheck);
        dest.writeString(preexistingDiseaseWaitingPeriod);
        dest.writeString(freeHealthCheckUp);
        if (premiumMonthly == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(premiumMonthly);
        }
        if (premiumAnnually == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(premiumAnnually);
        }
        dest.writeString(daycareTreatment);
        dest.writeString(lifeLongRenewability);
        dest.writeString(companyLogo);
        dest.writeString(sumInsuredInLakhs);
        if (tierId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(tierId);
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its exact name CREATOR through reflection, so it must stay
     * public, static and final.
     */
    public static final Creator<InsuranceProduct> CREATOR = new Creator<InsuranceProduct>() {
        @Override
        public InsuranceProduct createFromParcel(Parcel in) {
            return new InsuranceProduct(in);
        }

        @Override
        public InsuranceProduct[] newArray(int size) {
            // Returns an array of nulls; the caller fills the slots.
            return new InsuranceProduct[size];
        }
    };
}
