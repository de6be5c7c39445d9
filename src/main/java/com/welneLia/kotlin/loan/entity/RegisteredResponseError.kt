/*
 * Holds one field-level error: the field name, its message and code, as Gson reads them from a
 * details entry, and parcels the three strings in that order.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RegisteredResponseError() : Parcelable {
    @SerializedName(value = "field")
    var field: String? = null

    @SerializedName(value = "message")
    var messageError: String? = null

    @SerializedName("code")
    var codeError: String? = null

    /**
     * Must read field, message and code in the same order writeToParcel writes them; nulls pass
     * through as null, unlike the templates in RegisteredResponse.
     */
    constructor(parcel: Parcel) : this() {
        field = parcel.readString()
        messageError = parcel.readString()
        codeError = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(messageError)
        parcel.writeString(codeError)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisteredResponseError> {
        override fun createFromParcel(parcel: Parcel): RegisteredResponseError {
            return RegisteredResponseError(parcel)
        }

        override fun newArray(size: Int): Array<RegisteredResponseError?> {
            return arrayOfNulls(size)
        }
    }
}
