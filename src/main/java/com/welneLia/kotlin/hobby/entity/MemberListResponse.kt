/*
 * Holds a member list response with a success flag, status, total count, role, info and a list of
 * Members. It can be filled two ways: by Gson through the annotations, or by parseResponse from an
 * org.json object. The init block replaces every null default, so instances from either path start
 * with non-null values. The parcel order is success, status, totalMembers, role, info, members.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.json.JSONArray
import org.json.JSONObject

class MemberListResponse() : Parcelable {

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("status")
    var status: Int? = null

    @SerializedName("total_members")
    var totalMembers: Int? = null

    @SerializedName("role")
    var role: String? = null

    @SerializedName("results")
    var members: ArrayList<Members>? = null

    @SerializedName("info")
    var info: String? = null

    /**
     * Reads in writeToParcel order: success, status, totalMembers, role, info, members.
     */
    constructor(parcel: Parcel) : this() {
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        status = parcel.readValue(Int::class.java.classLoader) as? Int
        totalMembers = parcel.readValue(Int::class.java.classLoader) as? Int
        role = parcel.readString()
        info = parcel.readString()
        // Relies on the Members companion acting as a Parcelable.Creator; a null list written by
        // writeTypedList reads back as null.
        members = parcel.createTypedArrayList(Members)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeValue(status)
        parcel.writeValue(totalMembers)
        parcel.writeString(role)
        parcel.writeString(info)
        parcel.writeTypedList(members)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberListResponse> {
        override fun createFromParcel(parcel: Parcel): MemberListResponse {
            return MemberListResponse(parcel)
        }

        override fun newArray(size: Int): Array<MemberListResponse?> {
            return arrayOfNulls(size)
        }

        /**
         * The opt calls never throw on a missing key: a missing boolean gives false, an int gives
         * 0 and a string gives an empty string, so {"success":true} yields status 0, role "" and
         * an empty members list.
         */
        fun parseResponse(jsonObject: JSONObject) : MemberListResponse{
            val response = MemberListResponse()
            response.success = jsonObject.optBoolean("success")
            response.status = jsonObject.optInt("status")
            response.totalMembers = jsonObject.optInt("total_members")
            response.role = jsonObject.optString("role")
            // optJSONArray returns null when results is absent or not an array; the empty
            // JSONArray fallback means Members.parseResponse always receives an array.
            response.members = Members.parseResponse(jsonObject.optJSONArray("results") ?: JSONArray())
            response.info = jsonObject.optString("info")

            return response;
        }
    }
    /**
     * Runs after the property initializers because it is declared below them, so each null is
     * overwritten. Every constructor passes through here, including the Parcel constructor before
     * its reads.
     */
    init {
        success = false
        status = 0
        totalMembers = 0
        role = ""
        members = arrayListOf<Members>()
        info = ""
    }

}
