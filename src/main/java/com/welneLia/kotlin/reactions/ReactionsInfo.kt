/*
 * Models a reactions response: a success flag, a list of headers, a message and the users who
 * reacted, taken from the JSON "data" key. It is Parcelable and nests Headers and ReactedUserItem
 * by calling their own writeToParcel and CREATOR, so each child's fields are stored inline in the
 * same parcel. The read order in the constructor must match the write order exactly, including the
 * child records.
 */
package com.welneLia.kotlin.reactions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReactionsInfo(
    val success: Boolean? = null,
    val headers: List<Headers>? = null,
    val message: String? = null,
    @SerializedName("data") val reactedList: List<ReactedUserItem>? = null
) : Parcelable {
    // Nullable values and lists are stored as a presence flag followed by the content
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else {
            // The size is read before the items, so the list is pre-sized and the loop knows how
            // many child records to consume.
            val size = parcel.readInt()
            val list = ArrayList<Headers>(size)
            for (i in 0 until size) {
                list.add(Headers.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<ReactedUserItem>(size)
            for (i in 0 until size) {
                list.add(ReactedUserItem.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean becomes a flag plus 1 or 0. For example, false writes 1, 0 and null writes
        // only 0.
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
        if (headers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count precedes the items. An empty list writes 1, 0, which keeps it distinct
            // from null, which writes only 0.
            parcel.writeInt(headers.size)
            for (header in headers) {
                header.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(message)
        // This uses the same flag, count and items layout as headers, read back by the
        // constructor's last argument.
        if (reactedList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactedList.size)
            for (item in reactedList) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactionsInfo> {
        override fun createFromParcel(parcel: Parcel): ReactionsInfo {
            return ReactionsInfo(parcel)
        }

        override fun newArray(size: Int): Array<ReactionsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
