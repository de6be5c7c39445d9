/*
 * Carries one deal's name, address, image, description, currency symbol and ids between Android
 * components through a Parcel. The secondary constructor reads fields in exactly the order
 * writeToParcel writes them, so adding or moving a field means changing both in the same way.
 */
package com.welneLia.kotlin.wellness.productDetail.model

import android.os.Parcel
import android.os.Parcelable

data class WellnessBundleData(
    val dealName: String,
    val dealAddress: String,
    val dealImage: String,
    val dealDescription: String,
    val currencyUnicode: String,
    val vendorId: Int,
    val offerId: Int = -1
) : Parcelable {
    /**
     * Five strings and then two ints, matching writeToParcel; a null string in the parcel throws
     * here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dealName)
        parcel.writeString(dealAddress)
        parcel.writeString(dealImage)
        parcel.writeString(dealDescription)
        parcel.writeString(currencyUnicode)
        parcel.writeInt(vendorId)
        // offerId is written even at its default of -1, so the reader always finds seven values.
        parcel.writeInt(offerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WellnessBundleData> {
        override fun createFromParcel(parcel: Parcel): WellnessBundleData {
            return WellnessBundleData(parcel)
        }

        override fun newArray(size: Int): Array<WellnessBundleData?> {
            return arrayOfNulls(size)
        }
    }

}
