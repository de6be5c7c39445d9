/*
 * Wraps a single image string, which Gson fills from the "cover_small" key, and moves it through
 * an Android Parcel as that one string. Writing and reading the same single string keeps both
 * sides in step.
 */
package com.welneLia.kotlin.wellness.productDetail.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

// Data class for Image
data class ImageData(
    @SerializedName("cover_small") val image: String = ""
) : Parcelable {
    /**
     * Reads back the string from writeToParcel; if the parcel holds null there, the non-null
     * assertion throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageData> {
        override fun createFromParcel(parcel: Parcel): ImageData {
            return ImageData(parcel)
        }

        override fun newArray(size: Int): Array<ImageData?> {
            return arrayOfNulls(size)
        }
    }
}
