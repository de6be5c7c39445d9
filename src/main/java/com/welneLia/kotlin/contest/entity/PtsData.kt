/*
 * Holds one points record, filled by Gson and carried between components as a Parcelable. Seven
 * strings and a nullable Int qty are written and read in one fixed order, with qty placed just
 * before createdAt. The Parcel constructor and writeToParcel must therefore stay in step, or every
 * field after a mismatch reads the wrong slot.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PtsData() : Parcelable {
    @SerializedName("point_type")
    var campaignType: String? = null

    @SerializedName("campaign_name")
    var campaignName: String? = null

    /**
     * Gson fills this from the remarks key, and campaignType above from point_type, so the JSON
     * keys differ from the property names here.
     */
    @SerializedName("remarks")
    var alias: String? = null

    @SerializedName("provisional_points")
    var provisionalPoints: String? = null

    @SerializedName("earned_points")
    var earnedPoints: String? = null

    @SerializedName("total")
    var total: String? = null

    @SerializedName("points")
    var points: String? = null

    @SerializedName("qty")
    var qty: Int? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    constructor(parcel: Parcel) : this() {
        campaignType = parcel.readString()
        campaignName = parcel.readString()
        alias = parcel.readString()
        provisionalPoints = parcel.readString()
        earnedPoints = parcel.readString()
        total = parcel.readString()
        points = parcel.readString()
        // qty sits between two strings in the stream. readValue matches the type tag written by
        // writeValue, so a null quantity survives the round trip and createdAt is still read from
        // the slot that follows.
        qty = parcel.readValue(Int::class.java.classLoader) as? Int
        createdAt = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignType)
        parcel.writeString(campaignName)
        parcel.writeString(alias)
        parcel.writeString(provisionalPoints)
        parcel.writeString(earnedPoints)
        parcel.writeString(total)
        parcel.writeString(points)
        parcel.writeValue(qty)
        parcel.writeString(createdAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PtsData> {
        override fun createFromParcel(parcel: Parcel): PtsData {
            return PtsData(parcel)
        }

        override fun newArray(size: Int): Array<PtsData?> {
            return arrayOfNulls(size)
        }
    }
}
