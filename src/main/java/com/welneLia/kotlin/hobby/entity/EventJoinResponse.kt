/*
 * Carries the success flag and info message from joining an event. Gson maps both from JSON, and
 * the Parcel constructor reads them back in the same order that writeToParcel writes them.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class EventJoinResponse() : Parcelable {
    @SerializedName("success")
    var success: Boolean = false

    @SerializedName("info")
    var info: String = ""

    constructor(parcel: Parcel) : this() {
        // The Boolean travels as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        success = parcel.readByte() != 0.toByte()
        // The !! holds for parcels made by writeToParcel, because the non-null type of info means
        // a non-null string was written.
        info = parcel.readString()!!
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventJoinResponse> {
        override fun createFromParcel(parcel: Parcel): EventJoinResponse {
            return EventJoinResponse(parcel)
        }

        override fun newArray(size: Int): Array<EventJoinResponse?> {
            return arrayOfNulls(size)
        }
    }
}
