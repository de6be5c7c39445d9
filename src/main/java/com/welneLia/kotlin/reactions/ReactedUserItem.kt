/*
 * Describes one user's reaction and makes it Parcelable. Gson fills it using the snake_case keys
 * given in the SerializedName annotations. writeToParcel and the Parcel constructor must keep the
 * same field order: a presence flag before userId and before reactionId, with the strings written
 * plainly between them. If the two orders differ, every value read after the mismatch lands in the
 * wrong field.
 */
package com.welneLia.kotlin.reactions

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReactedUserItem(
    @SerializedName("user_id") val userId: Int? = null,
    val email: String? = null,
    val name: String? = null,
    @SerializedName("profile_url") val profileUrl: String? = null,
    @SerializedName("reaction_id") val reactionId: Long? = null,
    @SerializedName("reaction_url") val reactionUrl: String? = null
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // userId takes an int slot after its flag, not a long, so the reader must use readInt. For
        // example, 42 writes 1, 42 and null writes only 0.
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(profileUrl)
        // The reactionId flag and long sit between profileUrl and reactionUrl, matching the
        // constructor's fifth argument.
        if (reactionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(reactionId)
        }
        parcel.writeString(reactionUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactedUserItem> {
        /**
         * ReactionsInfo calls this once for each element of its reacted-user list.
         */
        override fun createFromParcel(parcel: Parcel): ReactedUserItem {
            return ReactedUserItem(parcel)
        }

        override fun newArray(size: Int): Array<ReactedUserItem?> {
            return arrayOfNulls(size)
        }
    }
}
