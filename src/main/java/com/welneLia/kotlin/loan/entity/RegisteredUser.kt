/*
 * Wraps the registration reply: Gson fills the success text, the nested RegisteredResponse, a
 * session id and info, and the object can be sent as a Parcel with the nested reply parceled
 * inside it.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RegisteredUser() : Parcelable {
    @SerializedName(value = "success")
    var success: String = "false"

    @SerializedName(value = "response")
    var response: RegisteredResponse = RegisteredResponse()

    @SerializedName(value = "xseesion")
    var sessionId: String = ""

    @SerializedName(value = "info")
    var info: String = ""

    constructor(parcel: Parcel) : this() {
        success = "${parcel.readString()}"
        // The class loader lets the nested object's CREATOR be found; a null read makes the !!
        // throw. The reading order matches writeToParcel.
        response = parcel.readParcelable(RegisteredResponse::class.java.classLoader)!!
        sessionId = "${parcel.readString()}"
        info = "${parcel.readString()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(success)
        parcel.writeParcelable(response, flags)
        parcel.writeString(sessionId)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisteredUser> {
        override fun createFromParcel(parcel: Parcel): RegisteredUser {
            return RegisteredUser(parcel)
        }

        override fun newArray(size: Int): Array<RegisteredUser?> {
            return arrayOfNulls(size)
        }
    }
}
