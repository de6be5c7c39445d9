/*
 * Holds a progress summary read from JSON by Gson: total and completed counts, a percentage, hours
 * and an optional display config. It is also Parcelable, so writeToParcel and CREATOR must keep
 * one field order, with a flag marking whether the config follows.
 */
package com.welneLia.deloitte.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welneLia.deloitte.ui.viewHolders.DeloitteModelsBase

data class AiData(
    override val id: Int = DeloitteModelsBase.generateId(),
    @SerializedName("total")
    val total: Int,

    @SerializedName("completed")
    val completed: Int,

    @SerializedName("percentage")
    val percentage: Double,

    @SerializedName("hours")
    val hours: Double,

    @SerializedName("display_config")
    val displayConfig: DisplayConfig? = null
) : DeloitteModelsBase, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(total)
        dest.writeInt(completed)
        dest.writeDouble(percentage)
        dest.writeDouble(hours)
        // Presence flag precedes the optional display config
        displayConfig?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<AiData> {
        override fun createFromParcel(parcel: Parcel): AiData {
            // Reads positionally in the order writeToParcel wrote: id, total, completed,
            // percentage, hours, then the flag. A flag of 0 gives a null config, and any other
            // value reads the config.
            return AiData(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0) null else DisplayConfig.createFromParcel(parcel)
            )
        }
        override fun newArray(size: Int): Array<AiData?> = arrayOfNulls(size)
    }
}
