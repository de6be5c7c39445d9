/*
 * Carries the success flag and info text of a response, which Gson parses from the success and
 * info keys and which passes between components as a Parcelable.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class RecentEventResponse() : Parcelable {
    @SerializedName("success")
    var isSuccess: Boolean? = false
    @SerializedName("info")
    var info: String? = ""


    /**
     * Reads isSuccess and then info, matching the write order in writeToParcel. A null flag
     * survives because it goes through writeValue.
     */
    constructor(parcel: Parcel) : this() {
        isSuccess = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isSuccess)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecentEventResponse> {
        override fun createFromParcel(parcel: Parcel): RecentEventResponse {
            return RecentEventResponse(parcel)
        }

        override fun newArray(size: Int): Array<RecentEventResponse?> {
            return arrayOfNulls(size)
        }
    }
}
