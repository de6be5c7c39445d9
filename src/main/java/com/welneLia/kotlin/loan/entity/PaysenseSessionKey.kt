/*
 * Holds the session token from the JSON key session-token and can be parceled. The parcel carries
 * just this one string, so the reading constructor and writeToParcel must stay in step; a null
 * token goes through as null.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaysenseSessionKey() : Parcelable {
    @SerializedName("session-token")
    var token: String? = null
    constructor(parcel: Parcel) : this() {
        token = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaysenseSessionKey> {
        override fun createFromParcel(parcel: Parcel): PaysenseSessionKey {
            return PaysenseSessionKey(parcel)
        }

        override fun newArray(size: Int): Array<PaysenseSessionKey?> {
            return arrayOfNulls(size)
        }
    }
}
