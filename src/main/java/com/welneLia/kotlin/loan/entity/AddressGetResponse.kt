/*
 * Holds a permanent address, a current address and a permanent_is_current flag from the address
 * API, and can be passed through a Parcel. The fields are written and read back in one fixed
 * order.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * These classes are for address api
 */


class AddressGetResponse() : Parcelable {
    @SerializedName("permanent_address")
    var permanentAddress: AddressObject? = null

    @SerializedName("permanent_is_current")
    var permanentIsCurrent: Boolean? = null

    @SerializedName("current_address")
    var currentAddress: AddressObject? = null

    constructor(parcel: Parcel) : this() {
        permanentAddress = parcel.readParcelable(AddressObject::class.java.classLoader)
        // writeValue and readValue keep a null flag null instead of turning it into false; the
        // safe cast yields null for anything that is not a Boolean.
        permanentIsCurrent = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        currentAddress = parcel.readParcelable(AddressObject::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order here must match the Parcel constructor: permanent address, then flag, then
        // current address.
        parcel.writeParcelable(permanentAddress, flags)
        parcel.writeValue(permanentIsCurrent)
        parcel.writeParcelable(currentAddress, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressGetResponse> {
        override fun createFromParcel(parcel: Parcel): AddressGetResponse {
            return AddressGetResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddressGetResponse?> {
            return arrayOfNulls(size)
        }
    }


}
