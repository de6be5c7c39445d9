/*
 * Holds one criterion's id, name and minimum target, all kept as nullable strings. It is read from
 * JSON through the Gson names and passed between components as a Parcelable.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConditionalCriteriaSlab() : Parcelable {
    /**
     * Fields are read back in the order writeToParcel writes them: id, name, then minimum target.
     * A null string survives the round trip.
     */
    constructor(parcel: Parcel) : this() {
        criteriaId = parcel.readString()
        criteriaName = parcel.readString()
        minTarget = parcel.readString()
    }

    @SerializedName("criteria_id")
    var criteriaId: String? = null

    @SerializedName("criteria_name")
    var criteriaName: String? = null

    @SerializedName("min_target")
    var minTarget: String? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criteriaId)
        parcel.writeString(criteriaName)
        parcel.writeString(minTarget)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionalCriteriaSlab> {
        override fun createFromParcel(parcel: Parcel): ConditionalCriteriaSlab {
            return ConditionalCriteriaSlab(parcel)
        }

        override fun newArray(size: Int): Array<ConditionalCriteriaSlab?> {
            return arrayOfNulls(size)
        }
    }

}
