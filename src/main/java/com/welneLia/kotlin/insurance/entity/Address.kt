/*
 * Holds a postal address as eleven nullable string fields that Gson fills from the keys named in
 * SerializedName and that travels between components as a Parcelable. Fields absent from the JSON
 * keep their empty-string default, because Gson uses the no-argument constructor.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Address() : Parcelable {

    @SerializedName("addressLine1")
    var addressLine1: String? = ""

    @SerializedName("addressLine2")
    var addressLine2: String? = ""

    @SerializedName("addressLine3")
    var addressLine3: String? = ""

    @SerializedName("addressType")
    var addressType: String? = ""

    /**
     * The JSON key is area, not areaName. Renaming the property leaves parsing intact, but
     * renaming the key breaks it.
     */
    @SerializedName("area")
    var areaName: String? = ""

    @SerializedName("city")
    var city: String? = ""

    @SerializedName("country")
    var country: String? = ""

    @SerializedName("landmark")
    var landmark: String? = ""

    @SerializedName("pinCode")
    var pinCode: String? = ""

    @SerializedName("state")
    var state: String? = ""

    /**
     * Bound to the a_code key, which does not match the property name.
     */
    @SerializedName("a_code")
    var areaInternalString: String? = ""

    /**
     * Reads the strings in the exact order writeToParcel writes them. Since every field is a
     * string, swapping two entries in either list silently moves one field's value into another.
     */
    constructor(parcel: Parcel) : this() {
        addressLine1 = parcel.readString()
        addressLine2 = parcel.readString()
        addressLine3 = parcel.readString()
        addressType = parcel.readString()
        areaName = parcel.readString()
        city = parcel.readString()
        country = parcel.readString()
        landmark = parcel.readString()
        pinCode = parcel.readString()
        state = parcel.readString()
        areaInternalString = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(addressType)
        parcel.writeString(areaName)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(landmark)
        parcel.writeString(pinCode)
        parcel.writeString(state)
        parcel.writeString(areaInternalString)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }
}
