/*
 * Pairs a name with an integer code; Gson parses them from the name and internalCode keys, and the
 * pair is parcelable. Both fields default to null rather than to empty values.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CityStateInfo() : Parcelable {

    @SerializedName("name")
    var state: String? = null

    @SerializedName("internalCode")
    var stateCode: Int? = null

    constructor(parcel: Parcel) : this() {
        state = parcel.readString()
        stateCode = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Shows only the name. A null state gives the text null, because Kotlin's toString on a
     * nullable value returns that.
     */
    override fun toString(): String {
        return state.toString()

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeValue(stateCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityStateInfo> {
        override fun createFromParcel(parcel: Parcel): CityStateInfo {
            return CityStateInfo(parcel)
        }

        override fun newArray(size: Int): Array<CityStateInfo?> {
            return arrayOfNulls(size)
        }
    }
}
