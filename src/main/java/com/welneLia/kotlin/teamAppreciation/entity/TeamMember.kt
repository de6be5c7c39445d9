/*
 * Holds one team member's details, filled from JSON keys by Gson and passed between Android
 * components as a Parcelable. writeToParcel and createFromParcel must handle the fields in the
 * same order.
 */
package com.welneLia.kotlin.teamAppreciation.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TeamMember(
    @SerializedName("user_id")
    var userId: Int?,
    @SerializedName("employeeID")
    var employeeId: String?,
    @SerializedName("full_name")
    var name: String?,
    @SerializedName("email")
    var userEmail: String?,
    @SerializedName("user_image")
    var profileImageLink: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether a user id follows
        val id = userId
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // The strings follow the id in constructor order, so reordering them here without changing
        // createFromParcel would put values into the wrong fields.
        dest.writeString(employeeId)
        dest.writeString(name)
        dest.writeString(userEmail)
        dest.writeString(profileImageLink)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TeamMember> {
        override fun createFromParcel(parcel: Parcel): TeamMember {
            // The flag is read first, so an id of 7, written as 1 then 7, reads back as 7, while a
            // written 0 gives null with no second read.
            return TeamMember(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamMember?> {
            return arrayOfNulls(size)
        }
    }
}
