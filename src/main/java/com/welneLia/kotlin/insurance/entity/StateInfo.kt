/*
 * Holds a state, city and district, filled from JSON by Gson and passed as an Android Parcel, and
 * shows itself as text by its city alone.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class StateInfo() : Parcelable {
    @SerializedName("state")
    var state: String? = null

    @SerializedName("city")
    var city: String? = null

    var district: String? = null

    constructor(parcel: Parcel) : this() {
        state = parcel.readString();
        city = parcel.readString();
        district = parcel.readString();
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(district)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StateInfo> {
        override fun createFromParcel(parcel: Parcel): StateInfo {
            return StateInfo(parcel)
        }

        override fun newArray(size: Int): Array<StateInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any code that turns a StateInfo into text, such as a string template, shows only the city. A
     * null city produces the text "null".
     */
    override fun toString(): String {
        return city.toString()
    }
}
