/*
 * Carries a success flag and an info message, filled by Gson and parcelled in the order success,
 * then info.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MemberDeleteResponse() : Parcelable {

    /**
     * The false and empty-string defaults remain when Gson builds the object through the no-arg
     * constructor and the key is absent.
     */
    @SerializedName("success")
    var isSuccess: Boolean? = false

    @SerializedName("info")
    var info: String? = ""

    constructor(parcel: Parcel) : this() {
        isSuccess = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        info = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(isSuccess)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberDeleteResponse> {
        override fun createFromParcel(parcel: Parcel): MemberDeleteResponse {
            return MemberDeleteResponse(parcel)
        }

        override fun newArray(size: Int): Array<MemberDeleteResponse?> {
            return arrayOfNulls(size)
        }
    }
}
