/*
 * Holds one member's profile, filled by Gson from the annotated keys and passed between components
 * as a Parcelable. The parcel order is memberId, isLeader, location, memberName, memberImg, which
 * differs from declaration order, so the constructor and writeToParcel must change together.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Member() : Parcelable {

    @SerializedName("member_name")
    var memberName: String? = null

    @SerializedName("member_img")
    var memberImg: String? = null

    /**
     * Has no default, so null means the key was absent or null, which is distinct from false.
     */
    @SerializedName("is_leader")
    var isLeader: Boolean? = null

    @SerializedName("location")
    var location: String? = null

    @SerializedName("member_id")
    var memberId: Int? = null





    constructor(parcel: Parcel) : this() {
        // writeValue and readValue carry a type tag, so a null id or leader flag comes back null
        // instead of 0 or false.
        memberId = parcel.readValue(Int::class.java.classLoader) as? Int
        isLeader = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        location = parcel.readString()
        memberName = parcel.readString()
        memberImg = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(memberId)
        parcel.writeValue(isLeader)
        parcel.writeString(location)
        parcel.writeString(memberName)
        parcel.writeString(memberImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Member> {
        override fun createFromParcel(parcel: Parcel): Member {
            return Member(parcel)
        }

        override fun newArray(size: Int): Array<Member?> {
            return arrayOfNulls(size)
        }
    }
}
