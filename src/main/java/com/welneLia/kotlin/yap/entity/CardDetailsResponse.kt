/*
 * Wraps a card-list reply made of a success flag, info text and the cards as CardDetail items.
 * Gson reads it from JSON, and it is parcelable for passing between Android components.
 */
package com.welneLia.kotlin.yap.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CardDetailsResponse() : Parcelable {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("cards")
    var cardList: ArrayList<CardDetail>? = null

    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
        // Rebuilds each card through CardDetail.CREATOR. writeTypedList stores a null list as a
        // marker, so it comes back null rather than empty.
        cardList = parcel.createTypedArrayList(CardDetail.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(info)
        parcel.writeTypedList(cardList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): CardDetailsResponse {
            return CardDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<CardDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
