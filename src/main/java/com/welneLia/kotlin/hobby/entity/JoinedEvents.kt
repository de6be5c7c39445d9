/*
 * Carries a success flag, an info message and a list of AllEvents items, filled by Gson from the
 * annotated keys. It is parcelled in the order success, info, events, as the constructor's comment
 * states.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class JoinedEvents() : Parcelable {

    @SerializedName("success")
    var isSuccess: Boolean? = false

    @SerializedName("all_events")
    var allEvents: ArrayList<AllEvents>? = ArrayList()

    @SerializedName("info")
    var info: String? = ""

    /**
     * Reads success, info and then allEvents, the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        isSuccess = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
        // A fresh list is filled by readList, so a null allEvents written by writeList arrives as
        // an empty list rather than null.
        allEvents = ArrayList<AllEvents>().also { parcel.readList(it, AllEvents::class.java.classLoader) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isSuccess)
        parcel.writeString(info)
        // writeList writes each element with writeValue, so every AllEvents item must be a type
        // Parcel can write.
        parcel.writeList(allEvents)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JoinedEvents> {
        override fun createFromParcel(parcel: Parcel): JoinedEvents {
            return JoinedEvents(parcel)
        }

        override fun newArray(size: Int): Array<JoinedEvents?> {
            return arrayOfNulls(size)
        }
    }
}
