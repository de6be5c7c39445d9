/*
 * Holds one disease entry with a since-when string, a response code and a selection flag. Gson
 * reads it, and it is parcelable with matching read and write order.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MedicalHistory() : Parcelable {

    @SerializedName("diseaseName")
    var diseaseName: String? = ""

    @SerializedName("existingSince")
    var existingSince: String? = ""

    /**
     * Starts as N, so an entry built here or parsed without a response key carries N rather than
     * an empty string.
     */
    @SerializedName("response")
    var response: String? = "N"

    /**
     * Nullable, so readers must handle null as well as false.
     */
    @SerializedName("selected")
    var selected: Boolean? = false

    constructor(parcel: Parcel) : this() {
        diseaseName = parcel.readString()
        existingSince = parcel.readString()
        response = parcel.readString()
        selected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diseaseName)
        parcel.writeString(existingSince)
        parcel.writeString(response)
        parcel.writeValue(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalHistory> {
        override fun createFromParcel(parcel: Parcel): MedicalHistory {
            return MedicalHistory(parcel)
        }

        override fun newArray(size: Int): Array<MedicalHistory?> {
            return arrayOfNulls(size)
        }
    }
}
