/*
 * Holds one member record that Gson can fill through the SerializedName keys, that parseResponse
 * can build by hand from org.json objects, or that can be rebuilt from a Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so a new field has to
 * be added at the same position in both. CREATOR lets the Android framework rebuild single
 * instances and arrays when a Members is unparcelled.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class Members() : Parcelable {
    @SerializedName("id")
    var id: Int? = 0

    @SerializedName("is_leader")
    var isLeader: Boolean? = false

    @SerializedName("location")
    var location: String? = ""

    @SerializedName("member_img")
    var memberImg: String? = ""

    @SerializedName("name")
    var name: String? = ""

    @SerializedName("is_deletable")
    var isDeletable: Boolean? = false

    /**
     * Nullable Int and Boolean fields go through readValue and writeValue, which carry null. If a
     * value of the wrong type sits in that slot, the as? cast yields null instead of throwing.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        isLeader = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        location = parcel.readString()
        memberImg = parcel.readString()
        name = parcel.readString()
        isDeletable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(isLeader)
        parcel.writeString(location)
        parcel.writeString(memberImg)
        parcel.writeString(name)
        parcel.writeValue(isDeletable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Members> {
        override fun createFromParcel(parcel: Parcel): Members {
            return Members(parcel)
        }

        override fun newArray(size: Int): Array<Members?> {
            return arrayOfNulls(size)
        }

        /**
         * The opt getters turn missing keys into 0, false or an empty string, so the result never
         * has null fields.
         */
        fun parseResponse(jsonObject: JSONObject): Members {
            val subModule = Members()

            subModule.id = jsonObject.optInt("id")
            subModule.isLeader = jsonObject.optBoolean("is_leader")
            subModule.location = jsonObject.optString("location")
            subModule.memberImg = jsonObject.optString("member_img")
            subModule.name = jsonObject.optString("name")
            subModule.isDeletable = jsonObject.optBoolean("is_deletable")
            return subModule
        }

        /**
         * An empty array gives an empty list. Otherwise indices 0 through length minus one are
         * parsed in order, for example 0, 1 and 2 for three elements.
         */
        fun parseResponse(jsonArray: JSONArray): ArrayList<Members> {
            val arrayList = ArrayList<Members>()

            if (jsonArray.length() > 0) {
                for (i in 0..jsonArray.length() - 1) {
                    val jsonObject = jsonArray.optJSONObject(i)
                    arrayList.add(parseResponse(jsonObject))
                }
            }
            return arrayList
        }
    }
}
