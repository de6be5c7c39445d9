/*
 * Holds one criterion's id, name and quantity as Gson parses them, and makes the object
 * parcelable. The constructor reads the three fields in the same order writeToParcel writes them.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TargetCriterium() : Parcelable {

    @SerializedName("criteria_id")
    var criteriaId: String? = null

    @SerializedName("criteria_name")
    var criteriaName: String? = null

    @SerializedName("qty")
    var qty: Int? = null

    constructor(parcel: Parcel) : this() {
        criteriaId = parcel.readString()
        criteriaName = parcel.readString()
        // qty is read with readValue rather than readInt, so a null quantity written by writeValue
        // comes back as null, not zero.
        qty = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criteriaId)
        parcel.writeString(criteriaName)
        parcel.writeValue(qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetCriterium> {
        override fun createFromParcel(parcel: Parcel): TargetCriterium {
            return TargetCriterium(parcel)
        }

        override fun newArray(size: Int): Array<TargetCriterium?> {
            return arrayOfNulls(size)
        }
    }
}
