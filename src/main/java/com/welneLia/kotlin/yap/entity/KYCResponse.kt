/*
 * Carries the success flag and info text of a KYC call. Gson parses it, and as a Parcelable it can
 * be passed between Android components.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class KYCResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("info")
    var info: String? = null


    /**
     * Reads fields in the same order writeToParcel writes them. readValue keeps a null success
     * flag as null instead of forcing it to false.
     */
    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KYCResponse> {
        override fun createFromParcel(parcel: Parcel): KYCResponse {
            return KYCResponse(parcel)
        }

        override fun newArray(size: Int): Array<KYCResponse?> {
            return arrayOfNulls(size)
        }
    }
}
