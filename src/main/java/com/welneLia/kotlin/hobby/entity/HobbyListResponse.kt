/*
 * Wraps a list of hobbies with a success flag, a status code and an info message, filled by Gson
 * and parcelled in the order success, status, hobbyList, info. Every field starts null, so a
 * missing JSON key leaves it null.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HobbyListResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("results")
    var hobbyList: List<HobbyList>? = null

    @SerializedName("info")
    var info: String? = null

    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        // Rebuilds each HobbyList through its CREATOR, which in turn rebuilds that entry's
        // leaders, so the whole tree survives one parcel round trip.
        hobbyList = parcel.createTypedArrayList(HobbyList)
        info = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeValue(status)
        parcel.writeTypedList(hobbyList)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HobbyListResponse> {
        override fun createFromParcel(parcel: Parcel): HobbyListResponse {
            return HobbyListResponse(parcel)
        }

        override fun newArray(size: Int): Array<HobbyListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
