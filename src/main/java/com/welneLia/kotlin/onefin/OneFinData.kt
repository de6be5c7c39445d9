/*
 * Holds a payment-page response that Gson fills from JSON by the serialized names, and lets it
 * pass between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.welneLia.kotlin.onefin

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class OneFinData() : Parcelable {
    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("iframe_url")
    var iframeUrl: String? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("page_no")
    var pageNo: String? = null

    constructor(parcel: Parcel) : this() {
        // readValue is paired with writeValue so that a null success stays null instead of
        // becoming false.
        success = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        iframeUrl = parcel.readString()
        info = parcel.readString()
        pageNo = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(success)
        parcel.writeString(iframeUrl)
        parcel.writeString(info)
        parcel.writeString(pageNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances, and newArray returns null slots for the framework
     * to fill.
     */
    companion object CREATOR : Parcelable.Creator<OneFinData> {
        override fun createFromParcel(parcel: Parcel): OneFinData {
            return OneFinData(parcel)
        }

        override fun newArray(size: Int): Array<OneFinData?> {
            return arrayOfNulls(size)
        }
    }
}
