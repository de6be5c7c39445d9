/*
 * Describes one hobby leader as four nullable strings, filled by Gson from the annotated keys and
 * passed between components as a Parcelable. Reads and writes run in the same order, name, image,
 * location, id; writeString and readString keep a null as null.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HobbyLeader() : Parcelable {
    @SerializedName("leader_name")
    var name: String? = null

    @SerializedName("leader_img")
    var leaderImage: String? = null

    @SerializedName("location")
    var leaderLocation: String? = null

    @SerializedName("leader_id")
    var leaderId: String? = null

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        leaderImage = parcel.readString()
        leaderLocation = parcel.readString()
        leaderId = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(leaderImage)
        parcel.writeString(leaderLocation)
        parcel.writeString(leaderId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * HobbyList passes this companion to createTypedArrayList and writeTypedList to rebuild its
     * leaders list.
     */
    companion object CREATOR : Parcelable.Creator<HobbyLeader> {
        override fun createFromParcel(parcel: Parcel): HobbyLeader {
            return HobbyLeader(parcel)
        }

        override fun newArray(size: Int): Array<HobbyLeader?> {
            return arrayOfNulls(size)
        }
    }
}
