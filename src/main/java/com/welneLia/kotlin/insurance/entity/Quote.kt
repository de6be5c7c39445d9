/*
 * Carries a quote's name along with ids, a payment status and a raw JSON payload as strings, and
 * passes them through an Android Parcel in a fixed order.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable

class Quote(quoteName: String): Parcelable {
    var quoteName: String = quoteName
    var quoteId: String? = ""
    var proposalId: String? = ""
    var paymentStatus: String? = ""
    var quoteJSON: String? = ""

    /**
     * quoteName is read first because it feeds the primary constructor. It is non-null, so
     * writeToParcel never stores null there, and the !! only fails on a parcel that was not
     * written by this class.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
        quoteId = parcel.readString()
        proposalId = parcel.readString()
        paymentStatus = parcel.readString()
        quoteJSON = parcel.readString()
    }

    /**
     * The order here must match the Parcel constructor: quoteName first, then the four nullable
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(quoteName)
        parcel.writeString(quoteId)
        parcel.writeString(proposalId)
        parcel.writeString(paymentStatus)
        parcel.writeString(quoteJSON)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Quote> {
        override fun createFromParcel(parcel: Parcel): Quote {
            return Quote(parcel)
        }

        override fun newArray(size: Int): Array<Quote?> {
            return arrayOfNulls(size)
        }
    }
}
