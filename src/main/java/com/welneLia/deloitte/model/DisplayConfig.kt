/*
 * Badge model that Gson fills from JSON and that can also travel through an Android Parcel. The
 * write and read sides must stay in step.
 */
package com.welneLia.deloitte.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

data class DisplayConfig(

    override val id: Int = DeloitteModelsBase.generateId(),
    @SerializedName("badge_url")
    val badgeUrl: String,
    @SerializedName("badge_name")
    val badgeName: String
) : DeloitteModelsBase, Parcelable {

    /**
     * Writes id, url and name in exactly the order createFromParcel reads them. Reordering either
     * side scrambles the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(badgeUrl)
        parcel.writeString(badgeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static field that Android's Parcelable lookup
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<DisplayConfig> {
        override fun createFromParcel(parcel: Parcel): DisplayConfig {
            return DisplayConfig(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DisplayConfig?> {
            return arrayOfNulls(size)
        }
    }

}
