/*
 * Holds one hobby feed response, filled by Gson from the JSON keys in the annotations and carried
 * between Android components as a Parcelable. The Parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so adding or moving a field means changing both in step.
 * Booleans travel as single bytes, 1 for true and 0 for false. The feed items sit in a private
 * list that callers read through results and replace through setResults.
 */
package com.welneLia.kotlin.hobby.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.welneLia.entity.rewards.NewsfeedData

class HobbyFeedMain() : Parcelable {

    @SerializedName("success")
    var isSuccess: Boolean = false

    @SerializedName("info")
    var info: String? = ""

    @SerializedName("count")
    var count: Int = 0

    @SerializedName("is_postable")
    var postable: Boolean = false

    @SerializedName("already_joined")
    var alreadyJoined: Boolean = false

    @SerializedName("is_image_uploadable")
    var isImageUploadable: Boolean = false

    @SerializedName("hobby_club_buzz_upload_audio")
    var audioUploadEnabled: Boolean = false

    @SerializedName("hobby_club_buzz_upload_video")
    var videoUploadEnabled: Boolean = false

    @SerializedName("results")
    private var newsFeeds: ArrayList<NewsfeedData> = ArrayList()

    /**
     * Returns the current newsFeeds instance itself, typed as read-only List, so callers see
     * whichever list setResults last stored.
     */
    val results: List<NewsfeedData>
        get() = newsFeeds

    fun setResults(results: ArrayList<NewsfeedData>) {
        this.newsFeeds = results
    }

    constructor(parcel: Parcel) : this() {
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes for
        // each flag.
        isSuccess = parcel.readByte() != 0.toByte()
        info = parcel.readString()
        count = parcel.readInt()
        postable = parcel.readByte() != 0.toByte()
        alreadyJoined = parcel.readByte() != 0.toByte()
        isImageUploadable = parcel.readByte() != 0.toByte()
        audioUploadEnabled = parcel.readByte() != 0.toByte()
        videoUploadEnabled = parcel.readByte() != 0.toByte()
        // readList appends into the empty list the no-arg constructor already created, so results
        // ends up holding exactly the parcelled items.
        parcel.readList(newsFeeds, NewsfeedData::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isSuccess) 1.toByte() else 0.toByte())
        parcel.writeString(info)
        parcel.writeInt(count)
        parcel.writeByte(if (postable) 1.toByte() else 0.toByte())
        parcel.writeByte(if (alreadyJoined) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isImageUploadable) 1.toByte() else 0.toByte())
        parcel.writeByte(if (audioUploadEnabled) 1.toByte() else 0.toByte())
        parcel.writeByte(if (videoUploadEnabled) 1.toByte() else 0.toByte())
        parcel.writeList(newsFeeds)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances; newArray returns
     * an array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<HobbyFeedMain> {
        override fun createFromParcel(parcel: Parcel): HobbyFeedMain {
            return HobbyFeedMain(parcel)
        }

        override fun newArray(size: Int): Array<HobbyFeedMain?> {
            return arrayOfNulls(size)
        }
    }


}
