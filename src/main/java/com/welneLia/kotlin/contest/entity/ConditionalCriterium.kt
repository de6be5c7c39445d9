/*
 * Holds one criterion's id, name and optional quantity, read from JSON through the Gson names and
 * passed between components as a Parcelable.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConditionalCriterium() : Parcelable {
    constructor(parcel: Parcel) : this() {
        criteriaId = parcel.readString()
        criteriaName = parcel.readString()
        // writeValue stores a type tag with the value, so a null qty is written as null and read
        // back as null. as? Int also yields null for anything that is not an Int.
        qty = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    @SerializedName("criteria_id")
    var criteriaId: String? = null

    @SerializedName("criteria_name")
    var criteriaName: String? = null

    @SerializedName("qty")
    var qty: Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criteriaId)
        parcel.writeString(criteriaName)
        parcel.writeValue(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConditionalCriterium> {
        override fun createFromParcel(parcel: Parcel): ConditionalCriterium {
            return ConditionalCriterium(parcel)
        }

        override fun newArray(size: Int): Array<ConditionalCriterium?> {
            return arrayOfNulls(size)
        }
    }

}
