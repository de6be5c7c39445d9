/*
 * Carries a login result: Gson fills success and the session key object, and Android parceling
 * passes it between components. The parcel holds only success, so a copy rebuilt from a parcel
 * gets a new empty PaysenseSessionKey.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LoginResponse() : Parcelable {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("response")
    var responseObject: PaysenseSessionKey = PaysenseSessionKey()

    constructor(parcel: Parcel) : this() {
        // readValue returns an Object; a null or non-Boolean value makes the !! throw.
        success = (parcel.readValue(Boolean::class.java.classLoader) as? Boolean)!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

}
