/*
 * Describes one card from a card list: number, expiry, holder name, type, CVV, kit number, four
 * channel switches, POS and e-commerce limits, and status. Gson fills it from JSON, and it is
 * parcelled so Android components can hand it on. The Parcel constructor reads the thirteen fields
 * in exactly the order writeToParcel writes them.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CardDetail() : Parcelable {
    @SerializedName("cardNo")
    var cardNumber: String? = null

    @SerializedName("expiryDate")
    var cardExpiry: String? = null

    @SerializedName("card_holder_name")
    var cardHolderName: String? = null

    @SerializedName("cardType")
    var cardType: String? = null

    @SerializedName("cvv")
    var cardCvv: String? = null

    @SerializedName("kitNo")
    var kitNumber: String? = null

    @SerializedName("contactless_live")
    var contactlessLive: Boolean? = null

    @SerializedName("atm_live")
    var atmLive: Boolean? = null

    @SerializedName("pos_live")
    var posLive: Boolean? = null

    @SerializedName("ecom_live")
    var ecomLive: Boolean? = null

    @SerializedName("pos_limit")
    var posLimit: String? = null

    @SerializedName("ecom_limit")
    var ecomLimit: String? = null

    @SerializedName("cardStatus")
    var cardStatus: String? = null

    constructor(parcel: Parcel) : this() {
        cardNumber = parcel.readString()
        cardExpiry = parcel.readString()
        cardHolderName = parcel.readString()
        cardType = parcel.readString()
        cardCvv = parcel.readString()
        kitNumber = parcel.readString()
        // Flags go through readValue instead of a plain byte so that a null flag survives. The as?
        // cast yields null whenever the stored value was null.
        contactlessLive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        atmLive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        posLive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ecomLive = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Plain strings resume after the four flags, and reordering either side here shifts every
        // later field.
        posLimit = parcel.readString()
        ecomLimit = parcel.readString()
        cardStatus = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardNumber)
        parcel.writeString(cardExpiry)
        parcel.writeString(cardHolderName)
        parcel.writeString(cardType)
        parcel.writeString(cardCvv)
        parcel.writeString(kitNumber)
        // Each writeValue stores a type tag ahead of the value, which lets the matching readValue
        // return either null or a Boolean.
        parcel.writeValue(contactlessLive)
        parcel.writeValue(atmLive)
        parcel.writeValue(posLive)
        parcel.writeValue(ecomLive)
        parcel.writeString(posLimit)
        parcel.writeString(ecomLimit)
        parcel.writeString(cardStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetail> {
        override fun createFromParcel(parcel: Parcel): CardDetail {
            return CardDetail(parcel)
        }

        override fun newArray(size: Int): Array<CardDetail?> {
            return arrayOfNulls(size)
        }
    }
}
