/*
 * Holds one contest campaign, filled by Gson from the JSON keys named in each @SerializedName and
 * passed between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so both must change together.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ContestItem() : Parcelable {
    @SerializedName("contest_title")
    var contestTitle: String? = null

    @SerializedName("campaign_type")
    var campaignType: String? = null

    @SerializedName("multi_criteria")
    var multiCriteria: String? = null

    @SerializedName("contest_start")
    var contestStart: String? = null

    @SerializedName("contest_expiry")
    var contestExpiry: String? = null

    @SerializedName("contest_description")
    var contestDescription: String? = null

    @SerializedName("points_earned")
    var pointsEarned: String? = null

    @SerializedName("contest_image")
    var contestImages: List<String>? = null

    @SerializedName("target_criteria")
    var targetCriteria: List<TargetCriterium>? = null

    @SerializedName("conditional_criteria")
    var conditionalCriteria: List<ConditionalCriterium>? = null

    @SerializedName("target_criteria_slabs")
    var targetCriteriaSlabs: List<TargetCriteriaSlab>? = null

    @SerializedName("conditional_criteria_slabs")
    var conditionalCriteriaSlabs: List<ConditionalCriteriaSlab>? = null

    @SerializedName("point_cap")
    var pointCap: Int? = null

    /**
     * Rebuilds an item from a parcel, where each read consumes the next slot. Reordering any line
     * here without the matching change in writeToParcel shifts every later value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this() {
        contestTitle = parcel.readString()
        campaignType = parcel.readString()
        multiCriteria = parcel.readString()
        contestStart = parcel.readString()
        contestExpiry = parcel.readString()
        contestDescription = parcel.readString()
        pointsEarned = parcel.readString()
        contestImages = parcel.createStringArrayList()
        // Each typed list is rebuilt with the companion creator of its element class, and a list
        // written as null comes back as null, not empty.
        targetCriteria = parcel.createTypedArrayList(TargetCriterium)
        conditionalCriteria = parcel.createTypedArrayList(ConditionalCriterium)
        targetCriteriaSlabs = parcel.createTypedArrayList(TargetCriteriaSlab)
        conditionalCriteriaSlabs = parcel.createTypedArrayList(ConditionalCriteriaSlab)
        // readValue pairs with writeValue, which tags the value with its type, so a null cap
        // round-trips as null; the safe cast also yields null for any non-Int value.
        pointCap = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contestTitle)
        parcel.writeString(campaignType)
        parcel.writeString(multiCriteria)
        parcel.writeString(contestStart)
        parcel.writeString(contestExpiry)
        parcel.writeString(contestDescription)
        parcel.writeString(pointsEarned)
        parcel.writeStringList(contestImages)
        parcel.writeTypedList(targetCriteria)
        parcel.writeTypedList(conditionalCriteria)
        parcel.writeTypedList(targetCriteriaSlabs)
        parcel.writeTypedList(conditionalCriteriaSlabs)
        parcel.writeValue(pointCap)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR field by name to rebuild instances, and newArray serves array
     * reads of the type.
     */
    companion object CREATOR : Parcelable.Creator<ContestItem> {
        override fun createFromParcel(parcel: Parcel): ContestItem {
            return ContestItem(parcel)
        }

        override fun newArray(size: Int): Array<ContestItem?> {
            return arrayOfNulls(size)
        }
    }
}
