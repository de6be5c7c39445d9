/*
 * Holds one contest target slab, parsed by Gson and passed between components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them: five strings
 * first, then two Ints and a Double through readValue and writeValue.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Milestone() : Parcelable {
    @SerializedName("target_slab_id")
    var targetSlabId: String? = null

    @SerializedName("min_target")
    var minTarget: String? = null

    @SerializedName("max_target")
    var maxTarget: String? = null

    @SerializedName("target_points")
    var targetPoints: String? = null

    @SerializedName("target_months")
    var targetMonths: String? = null

    @SerializedName("bonus_point")
    var bonusPoint: Int? = null

    @SerializedName("point")
    var point: Int? = null

    @SerializedName("multiplier_value")
    var multiplierValue: Double? = null

    constructor(parcel: Parcel) : this() {
        targetSlabId = parcel.readString()
        minTarget = parcel.readString()
        maxTarget = parcel.readString()
        targetPoints = parcel.readString()
        targetMonths = parcel.readString()
        // writeValue tags each value with its type, so a null bonus, point or multiplier reads
        // back as null instead of zero. The safe cast gives null if the slot holds some other
        // type.
        bonusPoint = parcel.readValue(Int::class.java.classLoader) as? Int
        point = parcel.readValue(Int::class.java.classLoader) as? Int
        multiplierValue = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetSlabId)
        parcel.writeString(minTarget)
        parcel.writeString(maxTarget)
        parcel.writeString(targetPoints)
        parcel.writeString(targetMonths)
        parcel.writeValue(bonusPoint)
        parcel.writeValue(point)
        parcel.writeValue(multiplierValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs this field to be named CREATOR to unparcel the class; newArray returns an
     * all-null array for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<Milestone> {
        override fun createFromParcel(parcel: Parcel): Milestone {
            return Milestone(parcel)
        }

        override fun newArray(size: Int): Array<Milestone?> {
            return arrayOfNulls(size)
        }
    }
}
