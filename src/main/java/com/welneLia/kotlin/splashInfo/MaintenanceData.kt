/*
 * Holds an image, color, description and title read from JSON by Gson, and makes them Parcelable
 * so an instance can be put in a Bundle or Intent. writeToParcel and the Parcel constructor must
 * handle the four fields in the same order, or values come back in the wrong fields.
 */
package com.welneLia.kotlin.splashInfo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MaintenanceData(
    @SerializedName("image")
    val image: String? = null,

    @SerializedName("color")
    val color: String? = null,

    @SerializedName("description")
    val description: String? = null,

    @SerializedName("title")
    val title: String? = null,
) : Parcelable {
    /**
     * Reads image, color, description and title in that order, matching writeToParcel; a null
     * written by writeString comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(color)
        parcel.writeString(description)
        parcel.writeString(title)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field when it unparcels this class; each instance is
     * rebuilt through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<MaintenanceData> {
        override fun createFromParcel(parcel: Parcel): MaintenanceData {
            return MaintenanceData(parcel)
        }

        override fun newArray(size: Int): Array<MaintenanceData?> {
            return arrayOfNulls(size)
        }
    }
}
