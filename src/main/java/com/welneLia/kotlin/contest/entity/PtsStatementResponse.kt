/*
 * Holds a points-statement reply that Gson fills from the JSON keys named in each @SerializedName,
 * and lets Android pass it between components as a Parcelable. The Parcel constructor reads fields
 * in exactly the order writeToParcel writes them, so both must change together or values land in
 * the wrong fields. Nullable boxed values go through writeValue/readValue, so a null Boolean or
 * Int survives the round trip instead of becoming false or zero.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PtsStatementResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("campaign")
    var campaign: List<PtsData>? = null

    @SerializedName("total_pages")
    var totalPages: Int? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("total_earned")
    var totalEarned: String? = null

    @SerializedName("total_redeemed")
    var totalRedeemed: String? = null

    @SerializedName("total_balance")
    var totalBalance: String? = null

    @SerializedName("total_provisional_points")
    var totalProvisionalPoints: String? = null

    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // PtsData is passed as the Parcelable.Creator for each list item, so its companion object
        // must implement that interface; a null list written by writeTypedList reads back as null.
        campaign = parcel.createTypedArrayList(PtsData)
        totalPages = parcel.readValue(Int::class.java.classLoader) as? Int
        info = parcel.readString()
        totalEarned = parcel.readString()
        totalRedeemed = parcel.readString()
        totalBalance = parcel.readString()
        totalProvisionalPoints = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeTypedList(campaign)
        parcel.writeValue(totalPages)
        parcel.writeString(info)
        parcel.writeString(totalEarned)
        parcel.writeString(totalRedeemed)
        parcel.writeString(totalBalance)
        parcel.writeString(totalProvisionalPoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks up the Parcelable factory by that field
     * name.
     */
    companion object CREATOR : Parcelable.Creator<PtsStatementResponse> {
        override fun createFromParcel(parcel: Parcel): PtsStatementResponse {
            return PtsStatementResponse(parcel)
        }

        override fun newArray(size: Int): Array<PtsStatementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
