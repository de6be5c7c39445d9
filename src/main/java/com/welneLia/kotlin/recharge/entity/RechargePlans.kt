/*
 * Describes one recharge plan, which Gson fills from the plans array and which passes between
 * Android components as a Parcelable. The parcel layout is positional: writeToParcel emits fields
 * in a fixed order that differs from declaration order, and the parcel constructor must read them
 * in exactly that order. Boxed numbers use writeValue so that nulls survive, and the detail items
 * travel as Gson JSON text.
 */
package com.welneLia.kotlin.recharge.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class RechargePlans() : Parcelable {

    /**
     * Goes into the parcel as JSON text, since its element type does not implement Parcelable.
     */
    @SerializedName("planDetailItemList")
    var planDetailItemList: List<RechargePlanDetailItemList>? = null

    @SerializedName("planTypeList")
    var planTypeList: List<Int>? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("operatorId")
    var operatorId: Int? = null

    @SerializedName("circleId")
    var circleId: Int? = null

    @SerializedName("planType")
    var planType: Int? = null

    @SerializedName("planCode")
    var planCode: String? = null

    @SerializedName("amount")
    var amount: Int? = null

    @SerializedName("talktime")
    var talktime: String? = null

    @SerializedName("validity")
    var validity: String? = null

    @SerializedName("planName")
    var planName: String? = null

    @SerializedName("planDescription")
    var planDescription: String? = null

    @SerializedName("dataBenefit")
    var dataBenefit: String? = null

    @SerializedName("isPopular")
    var isPopular: Int? = null

    @SerializedName("isPromoted")
    var isPromoted: Int? = null

    @SerializedName("isHidden")
    var isHidden: Int? = null

    @SerializedName("stringTalktime")
    var stringTalktime: String? = null

    @SerializedName("special")
    var special: Boolean? = null

    @SerializedName("validityInDays")
    var validityInDays: Int? = null

    @SerializedName("languageRegion")
    var languageRegion: List<String>? = null

    @SerializedName("type")
    var type: List<String>? = null

    @SerializedName("planTypeForWeb")
    var planTypeForWeb: Int? = null

    /**
     * Each read matches a write in writeToParcel by position, so moving one read shifts every
     * later field onto the wrong data.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        // readValue returns the boxed value or null, and as? Int turns any non-Int value into null
        // instead of throwing.
        operatorId = parcel.readValue(Int::class.java.classLoader) as? Int
        circleId = parcel.readValue(Int::class.java.classLoader) as? Int
        planType = parcel.readValue(Int::class.java.classLoader) as? Int
        planCode = parcel.readString()
        amount = parcel.readValue(Int::class.java.classLoader) as? Int
        talktime = parcel.readString()
        validity = parcel.readString()
        planName = parcel.readString()
        planDescription = parcel.readString()
        dataBenefit = parcel.readString()
        isPopular = parcel.readValue(Int::class.java.classLoader) as? Int
        isPromoted = parcel.readValue(Int::class.java.classLoader) as? Int
        isHidden = parcel.readValue(Int::class.java.classLoader) as? Int
        stringTalktime = parcel.readString()
        special = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        validityInDays = parcel.readValue(Int::class.java.classLoader) as? Int
        // createStringArrayList returns null where writeStringList recorded a null list.
        languageRegion = parcel.createStringArrayList()
        type = parcel.createStringArrayList()
        planTypeForWeb = parcel.readValue(Int::class.java.classLoader) as? Int
        // The TypeToken keeps the generic element type, so Gson builds RechargePlanDetailItemList
        // objects, and the text null written for a null list parses back to null.
        planDetailItemList = Gson().fromJson(parcel.readString(), object : TypeToken<List<RechargePlanDetailItemList>>() {}.type)
        // This must stay the last read because planTypeList is the last value written.
        @Suppress("UNCHECKED_CAST")
        planTypeList = parcel.readValue(Int::class.java.classLoader) as? List<Int>
    }

    /**
     * writeValue tags each boxed value, so a null amount comes back as null rather than 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeValue(operatorId)
        parcel.writeValue(circleId)
        parcel.writeValue(planType)
        parcel.writeString(planCode)
        parcel.writeValue(amount)
        parcel.writeString(talktime)
        parcel.writeString(validity)
        parcel.writeString(planName)
        parcel.writeString(planDescription)
        parcel.writeString(dataBenefit)
        parcel.writeValue(isPopular)
        parcel.writeValue(isPromoted)
        parcel.writeValue(isHidden)
        parcel.writeString(stringTalktime)
        parcel.writeValue(special)
        parcel.writeValue(validityInDays)
        parcel.writeStringList(languageRegion)
        parcel.writeStringList(type)
        parcel.writeValue(planTypeForWeb)
        // Gson writes a null list as the text null, so one string is always written and the read
        // order holds.
        parcel.writeString(Gson().toJson(planDetailItemList))
        // writeValue stores the list generically, and readValue returns it as a list.
        parcel.writeValue(planTypeList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this static CREATOR field to rebuild plans from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<RechargePlans> {
        override fun createFromParcel(parcel: Parcel): RechargePlans {
            return RechargePlans(parcel)
        }

        override fun newArray(size: Int): Array<RechargePlans?> {
            return arrayOfNulls(size)
        }
    }
}
