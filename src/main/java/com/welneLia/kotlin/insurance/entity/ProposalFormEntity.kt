/*
 * Plain data holders for an insurance proposal, kept as Kotlin properties that Gson reads from and
 * writes to JSON through their @SerializedName keys, and that can also be passed through an
 * Android Parcel. Parcel round trips depend on writeToParcel and the Parcel constructor handling
 * the thirteen fields in the same order. Equality and hashing look only at internalCode.
 */
package com.welneLia.kotlin.insurance.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProposalFormEntity() : Parcelable {
    @SerializedName("name")
    var name: String? = ""

    @SerializedName("internalCode")
    var internalCode: String? = ""

    @SerializedName("isExtraInfoNeeded")
    var isExtraInfoNeeded: Boolean? = false

    /**
     * Defaults to "N" until a value is assigned, so a freshly built entry already carries an
     * answer.
     */
    @SerializedName("value")
    var value: String? = "N"

    @SerializedName("existingSince")
    var since: String? = ""

    @SerializedName("response")
    var details: String? = ""

    @Expose(serialize = false)
    var isLIfeStyle: Boolean? = false

    @SerializedName("beer")
    var beer: Int? = 0

    @SerializedName("isSelected")
    var isSelected: Boolean? = false

    @SerializedName("liquor")
    var liquor: Int? = 0

    @SerializedName("pouch")
    var pouch: Int? = 0

    @SerializedName("smoke")
    var smoke: Int? = 0

    @SerializedName("wine")
    var wine: Int? = 0

    /**
     * Reads fields in exactly writeToParcel's order. readValue restores the type tag that
     * writeValue stored, so a null Boolean or Int comes back as null rather than false or 0. The
     * as? cast also turns a mismatched value into null.
     */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString()
        internalCode = parcel.readString()
        isExtraInfoNeeded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        value = parcel.readString()
        since = parcel.readString()
        details = parcel.readString()
        isLIfeStyle = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        beer = parcel.readValue(Int::class.java.classLoader) as? Int
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        liquor = parcel.readValue(Int::class.java.classLoader) as? Int
        pouch = parcel.readValue(Int::class.java.classLoader) as? Int
        smoke = parcel.readValue(Int::class.java.classLoader) as? Int
        wine = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Sets only the three identifying fields. value stays "N", the counters stay 0 and the flags
     * stay false.
     */
    constructor(n:String,iCode:String, extraInfo:Boolean) : this() {
        name = n
        internalCode = iCode
        isExtraInfoNeeded = extraInfo
    }

    /**
     * Two entries with the same internalCode are equal even when name, value or the counters
     * differ. List lookups such as contains and indexOf therefore match by code alone.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ProposalFormEntity)
            other.internalCode == internalCode
        else
            false
    }
    /**
     * Hashes only internalCode, to stay consistent with equals. A null code gives 31 * 1 + 0 = 31.
     */
    override fun hashCode(): Int {
        var result = 1
        result = 31 * result + if (internalCode != null) internalCode.hashCode() else 0
        return result
    }

    /**
     * The nullable Booleans and Ints go through writeValue instead of writeInt, so that null can
     * be written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(internalCode)
        parcel.writeValue(isExtraInfoNeeded)
        parcel.writeString(value)
        parcel.writeString(since)
        parcel.writeString(details)
        parcel.writeValue(isLIfeStyle)
        parcel.writeValue(beer)
        parcel.writeValue(isSelected)
        parcel.writeValue(liquor)
        parcel.writeValue(pouch)
        parcel.writeValue(smoke)
        parcel.writeValue(wine)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProposalFormEntity> {
        override fun createFromParcel(parcel: Parcel): ProposalFormEntity {
            return ProposalFormEntity(parcel)
        }

        override fun newArray(size: Int): Array<ProposalFormEntity?> {
            return arrayOfNulls(size)
        }
    }
}
