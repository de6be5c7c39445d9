/*
 * Carries the string fields of one recharge request between Android components as a Parcelable.
 * The parcel constructor reads fields in the same order that writeToParcel writes them, so the two
 * sequences must change together.
 */
package com.welneLia.kotlin.recharge.entity

import android.os.Parcel
import android.os.Parcelable

class RechargeParams() : Parcelable {
    var cellNumber: String? = null
    var operatorId: String? = null
    var circleId: String? = null
    var amount: String? = null
    var requestId: String? = null
    var specialRecharge: String? = null
    var additionalParams1: String? = null
    var additionalParams2: String? = null

    /**
     * Every field may be null, and readString returns null where writeString wrote null, so nulls
     * survive the round trip.
     */
    constructor(parcel: Parcel) : this() {
        cellNumber = parcel.readString()
        operatorId = parcel.readString()
        circleId = parcel.readString()
        amount = parcel.readString()
        requestId = parcel.readString()
        specialRecharge = parcel.readString()
        additionalParams1 = parcel.readString()
        additionalParams2 = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cellNumber)
        parcel.writeString(operatorId)
        parcel.writeString(circleId)
        parcel.writeString(amount)
        parcel.writeString(requestId)
        parcel.writeString(specialRecharge)
        parcel.writeString(additionalParams1)
        parcel.writeString(additionalParams2)
    }

    /**
     * Returns zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static creator through this CREATOR name.
     */
    companion object CREATOR : Parcelable.Creator<RechargeParams> {
        override fun createFromParcel(parcel: Parcel): RechargeParams {
            return RechargeParams(parcel)
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<RechargeParams?> {
            return arrayOfNulls(size)
        }
    }

}
