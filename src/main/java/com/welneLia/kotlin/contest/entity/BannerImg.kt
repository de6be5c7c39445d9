/*
 * Carries one banner image value and its campaign id, filled from the JSON keys banner_img and
 * campaign_id and passed between Android components as a Parcelable.
 */
package com.welneLia.kotlin.contest.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BannerImg() : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes, the string first and then the int.
     * Changing one order without the other mixes up the fields.
     */
    constructor(parcel: Parcel) : this() {
        bannerImg = parcel.readString()
        campaignId = parcel.readInt()
    }

    @SerializedName("banner_img")
    var bannerImg: String? = null;

    @SerializedName("campaign_id")
    var campaignId: Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bannerImg)
        parcel.writeInt(campaignId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerImg> {
        override fun createFromParcel(parcel: Parcel): BannerImg {
            return BannerImg(parcel)
        }

        override fun newArray(size: Int): Array<BannerImg?> {
            return arrayOfNulls(size)
        }
    }

}
