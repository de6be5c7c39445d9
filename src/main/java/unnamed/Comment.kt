/*
 * Holds one user comment with author details and display flags, and turns it into an Android
 * Parcel and back. The write and read sides must keep the same field order, because Parcel values
 * carry no names.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class Comment(
    val id: Int,
    val user_id: Int,
    val full_name: String?,
    val comments: String?,
    val designation: String?,
    val image_url: String?,
    val formatted_date: String?,
    val created_at: String?,
    val icon: String?,
    val is_deletable: Boolean?,
    val is_liked: Boolean?
) : Parcelable {

    /**
     * Writes the two ints, then the seven strings in constructor order, then the two flagged
     * booleans.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(user_id)
        parcel.writeString(full_name)
        parcel.writeString(comments)
        parcel.writeString(designation)
        parcel.writeString(image_url)
        parcel.writeString(formatted_date)
        parcel.writeString(created_at)
        parcel.writeString(icon)
        // Nullable booleans: a presence flag, then the value
        if (is_deletable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For true this writes 1 then 1, and for false it writes 1 then 0, while null writes a
            // single 0.
            parcel.writeInt(if (is_deletable) 1 else 0)
        }
        if (is_liked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_liked) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Comment> {
        /**
         * Kotlin evaluates these arguments left to right, so each read matches its write. A flag
         * of 0 skips the value read.
         */
        override fun createFromParcel(parcel: Parcel): Comment = Comment(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
    }
}
