/*
 * Wraps a list of Events with a success flag, an info message and an event date, as Gson maps them
 * from JSON, and makes the whole response Parcelable. The parcel order is success, info, eventDate
 * and then events, which differs from the declaration order. It is the two parcel methods, not the
 * field order, that must stay matched.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EventListResponse() : Parcelable {
    @SerializedName("events")
    var events: List<Events>? = null

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("event_date")
    var eventDate: String? = null

    /**
     * Reads success, info, eventDate and then events, in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
        eventDate = parcel.readString()
        // readList fills the new ArrayList using the class loader of Events. A null events list,
        // which writeList records as a length of -1, comes back as an empty list rather than null.
        events = ArrayList<Events>().also { parcel.readList(it, Events::class.java.classLoader) }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(info)
        parcel.writeString(eventDate)
        // writeList writes each element with writeValue, so every element must be of a type that
        // Parcel can write.
        parcel.writeList(events)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventListResponse> {
        override fun createFromParcel(parcel: Parcel): EventListResponse {
            return EventListResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
