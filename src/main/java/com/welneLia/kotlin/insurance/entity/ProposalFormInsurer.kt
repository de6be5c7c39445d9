/*
 * Holds a previous-insurer entry, with a display name, a code and a "Y"/"N"-style value defaulting
 * to "N", for JSON through Gson and for Android Parcels. As in ProposalFormEntity, identity is the
 * internalCode alone.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProposalFormInsurer() : Parcelable {

    @SerializedName("name")
    @Expose(serialize = false)
    var name: String? = ""

    @SerializedName("internalCode")
    var internalCode: String? = ""

    @SerializedName("value")
    var value: String? = "N"

    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        internalCode = parcel.readString()
        value = parcel.readString()
    }

    constructor(n:String,iCode:String) : this() {
        name = n
        internalCode = iCode
    }
    /**
     * Equal whenever internalCode matches, whatever name or value hold.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProposalFormInsurer)
            other.internalCode == internalCode
        else
            false
    }
    /**
     * Follows equals: a null internalCode hashes to 31.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + if (internalCode != null) internalCode.hashCode() else 0
        return result
    }
    /**
     * Write order is name, internalCode, value, and the Parcel constructor reads in that same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(internalCode)
        parcel.writeString(value)
        }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProposalFormInsurer> {
        override fun createFromParcel(parcel: Parcel): ProposalFormInsurer {
            return ProposalFormInsurer(parcel)
        }

        override fun newArray(size: Int): Array<ProposalFormInsurer?> {
            return arrayOfNulls(size)
        }
    }
}
