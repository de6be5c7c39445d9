/*
 * Holds one reaction header and makes it Parcelable so Android can pass it between components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * exactly that order. A field added or moved on one side must be matched on the other, or every
 * later read shifts. CREATOR is the entry point the platform uses to rebuild instances and arrays.
 */
package com.welneLia.kotlin.reactions

import android.os.Parcel
import android.os.Parcelable

data class Headers(
    val id: Long? = null,
    val text: String? = null,
    val url: String? = null,
    val name: String? = null,
    val weightage: Long? = null,
    val count: Long? = null
) : Parcelable {
    // Nullable longs are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable long is written as 0 alone for null, or as 1 followed by the value. For
        // example, id 5 becomes 1, 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Strings are written directly because writeString accepts null.
        parcel.writeString(text)
        parcel.writeString(url)
        parcel.writeString(name)
        if (weightage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(weightage)
        }
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(count)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parent parcelables, such as ReactionsInfo, call this to rebuild nested headers.
     */
    companion object CREATOR : Parcelable.Creator<Headers> {
        override fun createFromParcel(parcel: Parcel): Headers {
            return Headers(parcel)
        }

        override fun newArray(size: Int): Array<Headers?> {
            return arrayOfNulls(size)
        }
    }
}
