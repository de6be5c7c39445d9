/*
 * Carries one address between screens as a Parcelable, and to and from JSON through Gson under the
 * listed keys. The parcel constructor reads the eight strings in exactly the order writeToParcel
 * writes them, so adding or moving a field means changing both in step.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One address of a card registration (title DELIVERY or PERMANENT), inside AddressDto. */
class Address() : Parcelable {
    @SerializedName("title")
    var title: String? = null
    @SerializedName("address1")
    var address1: String? = null
    @SerializedName("address2")
    var address2: String? = null
    @SerializedName("address3")
    var address3: String? = null
    @SerializedName("city")
    var city: String? = null
    @SerializedName("state")
    var state: String? = null
    @SerializedName("country")
    var country: String? = null
    @SerializedName("pinCode")
    var pinCode: String? = null

    constructor(parcel: Parcel) : this() {
        title = parcel.readString(); address1 = parcel.readString(); address2 = parcel.readString()
        address3 = parcel.readString(); city = parcel.readString(); state = parcel.readString()
        country = parcel.readString(); pinCode = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null, so missing parts are written as null and read back as null.
        listOf(title, address1, address2, address3, city, state, country, pinCode).forEach { parcel.writeString(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR so that the platform finds it as the Parcelable creator
     * field.
     */
    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address = Address(parcel)
        override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
    }
}
