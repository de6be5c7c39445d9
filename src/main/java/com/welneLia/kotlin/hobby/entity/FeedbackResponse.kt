/*
 * Holds a feedback query result: a success flag, a status code, a total event count, an info
 * message and a list of FeedbackList entries, as Gson maps them. It is Parcelable, and its
 * constructor reads the five values back in the same order writeToParcel writes them.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FeedbackResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("total_events")
    var totalEvents: Int? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("results")
    var results: List<FeedbackList>? = null

    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        totalEvents = parcel.readValue(Int::class.java.classLoader) as? Int
        info = parcel.readString()
        // Passing FeedbackList supplies its CREATOR companion, which builds each element. A null
        // results list, which writeTypedList records as a length of -1, comes back as null rather
        // than as an empty list.
        results = parcel.createTypedArrayList(FeedbackList)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeValue(status)
        parcel.writeValue(totalEvents)
        parcel.writeString(info)
        // writeTypedList calls each element's writeToParcel without writing a class name, so
        // reading the list back needs the matching CREATOR rather than a class loader.
        parcel.writeTypedList(results)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackResponse> {
        override fun createFromParcel(parcel: Parcel): FeedbackResponse {
            return FeedbackResponse(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackResponse?> {
            return arrayOfNulls(size)
        }
    }
}
