/*
 * Holds a response that Gson maps from the keys "event_detail", "info" and "success", with the
 * detail as an EventDetails object. All three fields are read-only and start as null, so their
 * values come only from Gson, which sets fields directly by reflection.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EventDetailsResponse() : Parcelable {

    @SerializedName("event_detail")
    val eventDetail: com.welneLia.kotlin.hobby.entity.EventDetails? = null

    @SerializedName("info")
    val info: String? = null

    @SerializedName("success")
    val success: Boolean? = null

    constructor(parcel: Parcel) : this() {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can locate the Creator; createFromParcel hands the parcel to the
     * secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<EventDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): EventDetailsResponse {
            return EventDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
