/*
 * Holds one criterion and its milestone list, which Gson fills with the JSON key slabs mapped to
 * milestones, and makes it parcelable for passing between Android components. Reading and writing
 * follow the same field order, so changing one without the other corrupts the data.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TargetCriteriaSlab() : Parcelable {

    @SerializedName("criteria_id")
    var criteriaId: String? = null

    @SerializedName("criteria_name")
    var criteriaName: String? = null

    @SerializedName("slabs")
    var milestones: List<Milestone>? = null

    constructor(parcel: Parcel) : this() {
        criteriaId = parcel.readString()
        criteriaName = parcel.readString()
        // Milestone's companion object acts as the Parcelable.Creator for each list item.
        milestones = parcel.createTypedArrayList(Milestone)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(criteriaId)
        parcel.writeString(criteriaName)
        parcel.writeTypedList(milestones)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TargetCriteriaSlab> {
        override fun createFromParcel(parcel: Parcel): TargetCriteriaSlab {
            return TargetCriteriaSlab(parcel)
        }

        override fun newArray(size: Int): Array<TargetCriteriaSlab?> {
            return arrayOfNulls(size)
        }
    }
}
