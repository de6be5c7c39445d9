/*
 * Carries contact numbers, email addresses, a notification value and a list of Address entries.
 * Gson fills it from JSON, and Android components pass it along as a Parcelable. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, because a Parcel is
 * read by position. Android uses the CREATOR companion to rebuild instances.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AddressDto() : Parcelable {

    @SerializedName("contactNo1")
    var contactNo1: String? = null
    @SerializedName("contactNo2")
    var contactNo2: String? = null
    @SerializedName("emailAddress1")
    var emailAddress1: String? = null
    @SerializedName("emailAddress2")
    var emailAddress2: String? = null
    @SerializedName("notification")
    var notification: String? = null
    @SerializedName("address")
    var address: List<Address?>? = null

    constructor(parcel: Parcel) : this() {
        contactNo1=parcel.readString()
        contactNo2=parcel.readString()
        emailAddress1=parcel.readString()
        emailAddress2=parcel.readString()
        notification=parcel.readString()
        // Each entry is rebuilt through Address.CREATOR, which pairs with writeTypedList, so a
        // null list comes back as null.
        address=parcel.createTypedArrayList(Address.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactNo1)
        parcel.writeString(contactNo2)
        parcel.writeString(emailAddress1)
        parcel.writeString(emailAddress2)
        parcel.writeString(notification)
        parcel.writeTypedList(address)
    }

    override fun describeContents(): Int {
        // Returns 0 because nothing here writes file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressDto> {
        override fun createFromParcel(parcel: Parcel): AddressDto {
            return AddressDto(parcel)
        }

        override fun newArray(size: Int): Array<AddressDto?> {
            return arrayOfNulls(size)
        }
    }
}
