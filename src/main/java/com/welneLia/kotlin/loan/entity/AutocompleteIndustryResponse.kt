/*
 * Gson model of an industry choice with a label, a numeric value, an icon, a description and
 * nested sub-choices. The setters are private, so these values are filled only by Gson, which
 * writes fields by reflection. CREATOR builds instances through the Parcel constructor.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AutocompleteIndustryResponse() : Parcelable {

    @SerializedName("label")
    var label: String? = null
        private set

    @SerializedName("value")
    var value: Int? = null
        private set

    @SerializedName("icon")
    var icon: String? = null
        private set

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("sub_choices")
    var sub_choices: ArrayList<SubChoicesIndustry>? = null
        private set

    constructor(parcel: Parcel) : this() {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteIndustryResponse> {
        override fun createFromParcel(parcel: Parcel): AutocompleteIndustryResponse {
            return AutocompleteIndustryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AutocompleteIndustryResponse?> {
            return arrayOfNulls(size)
        }
    }


}
