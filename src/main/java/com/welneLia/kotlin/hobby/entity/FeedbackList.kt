/*
 * Holds one feedback entry, made of an id, a title and a day, mapped by Gson. It is Parcelable so
 * that FeedbackResponse can parcel its results list with the typed-list calls.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FeedbackList() : Parcelable {

    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("day")
    var day: String? = ""

    constructor(parcel: Parcel) : this() {
        // readValue carries a type tag, so a null id survives the round trip, which readInt could
        // not manage; as? gives null for any value that is not an Int.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        title = parcel.readString()
        day = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(title)
        parcel.writeString(day)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * FeedbackResponse passes this companion to createTypedArrayList, so it must stay a
     * Parcelable.Creator named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackList> {
        override fun createFromParcel(parcel: Parcel): FeedbackList {
            return FeedbackList(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackList?> {
            return arrayOfNulls(size)
        }
    }
}
