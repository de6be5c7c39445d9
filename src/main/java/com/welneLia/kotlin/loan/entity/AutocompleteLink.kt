/*
 * Gson model of a linked choice with an id, label, icon URL, code and autocomplete string, all
 * optional strings. It can be passed both as Serializable and as Parcelable.
 */
package com.welneLia.kotlin.loan.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AutocompleteLink() : Parcelable, Serializable {

    @SerializedName("autocomplete")
    var autocomplete: String? = null

    /**
     * The JSON key name fills label, and the key icon below fills iconUrl.
     */
    @SerializedName("name")
    var label: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("icon")
    var iconUrl: String? = null

    @SerializedName("code")
    var code: String? = null


    constructor(parcel: Parcel) : this() {
        // The five strings are read in the order writeToParcel writes them; reordering either side
        // would mix up the fields.
        autocomplete = parcel.readString()
        label = parcel.readString()
        id = parcel.readString()
        iconUrl = parcel.readString()
        code = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(autocomplete)
        parcel.writeString(label)
        parcel.writeString(id)
        parcel.writeString(iconUrl)
        parcel.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AutocompleteLink> {
        override fun createFromParcel(parcel: Parcel): AutocompleteLink {
            return AutocompleteLink(parcel)
        }

        override fun newArray(size: Int): Array<AutocompleteLink?> {
            return arrayOfNulls(size)
        }
    }
}
