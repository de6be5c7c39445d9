/*
 * One shape serves three replies: a registered user's details, an error with field-level details,
 * and a loan decision; Gson fills whichever keys the JSON holds and the rest keep their defaults.
 * The object also travels as a Parcel, written and read field by field in one fixed order.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class RegisteredResponse() : Parcelable {

    // Registered User
    @SerializedName("id")
    var id: String = "0"

    @SerializedName("phone")
    var phoneNumber: String = ""

    @SerializedName("email")
    var email: String = ""

    @SerializedName("terms_accepted")
    var isTermsAccepted: Boolean = false

    @SerializedName("session-token")
    var token: String = ""

    // Error condition details
    @SerializedName(value = "details")
    var details: ArrayList<RegisteredResponseError> = arrayListOf()

    @SerializedName(value = "code")
    var code: String = ""

    @SerializedName(value = "message")
    var message: String = ""

    //Loan Response Received
    @SerializedName(value = "is_declined")
    var isDeclined : Boolean = true

    @SerializedName(value = "approved_limit")
    var approvedLimit: Double = 0.00

    /**
     * Reads in exactly the order writeToParcel writes; a swap shifts every later value. The string
     * templates turn a null read into the text "null" instead of null.
     */
    constructor(parcel: Parcel) : this() {
        id = "${parcel.readString()}"
        phoneNumber = "${parcel.readString()}"
        code = "${parcel.readString()}"
        message = "${parcel.readString()}"
        // Booleans travel as a byte: 1 for true, 0 for false.
        isDeclined = parcel.readByte() != 0.toByte()
        approvedLimit = parcel.readDouble()
        email = "${parcel.readString()}"
        isTermsAccepted = parcel.readByte() != 0.toByte()
        token = "${parcel.readString()}"
        // readList appends to the list already created by the field initialiser.
        parcel.readList(details, RegisteredResponseError::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phoneNumber)
        parcel.writeString(code)
        parcel.writeString(message)
        parcel.writeByte(if (isDeclined) 1 else 0)
        parcel.writeDouble(approvedLimit)
        parcel.writeString(email)
        parcel.writeByte(if (isTermsAccepted) 1 else 0)
        parcel.writeString(token)
        parcel.writeList(details)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisteredResponse> {
        override fun createFromParcel(parcel: Parcel): RegisteredResponse {
            return RegisteredResponse(parcel)
        }

        override fun newArray(size: Int): Array<RegisteredResponse?> {
            return arrayOfNulls(size)
        }
    }


}
