/*
 * Holds one family member record and makes it Parcelable by hand. Gson fills the fields, with
 * SerializedName mapping the snake_case JSON keys. isChecked is a screen-only flag that @Transient
 * keeps out of Gson, but it is still written to the parcel. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order. Each nullable number is stored as
 * a 0 or 1 presence marker, followed by the value only when it is present.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FamilyDetailsChoiceData(
    val id: Int? = null,

    @SerializedName("user_id")
    val userId: Long? = null,

    val name: String? = null,

    val age: Long? = null,

    val gender: String? = null,

    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,

    @SerializedName("phone_number")
    val phoneNumber: String? = null,

    val email: String? = null,

    val relationship: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("corporate_id")
    val corporateId: Long? = null,

    @SerializedName("relation_category")
    val relationCategory: String? = null,

    @Transient
    var isChecked: Boolean = false

) : Parcelable
{
    // The arguments are evaluated left to right, so the reads happen in writeToParcel's order.
    // When a presence marker reads 0, the value read is skipped and that field stays aligned with
    // the next one.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, id 7 is written as the ints 1 and 7, and a null id is written as the single
        // int 0.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        if (userId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(userId) }
        parcel.writeString(name)
        if (age == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(age) }
        parcel.writeString(gender)
        parcel.writeString(dateOfBirth)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeString(relationship)
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        if (corporateId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(corporateId) }
        parcel.writeString(relationCategory)
        // The flag is stored as an int, and the constructor reads any nonzero value as true.
        parcel.writeInt(if (isChecked) 1 else 0)
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android uses to
    // rebuild instances from a Parcel.
    companion object CREATOR : Parcelable.Creator<FamilyDetailsChoiceData> {
        override fun createFromParcel(parcel: Parcel): FamilyDetailsChoiceData = FamilyDetailsChoiceData(parcel)
        /**
         * This returns an array of nulls that the platform fills in when it reads parceled arrays.
         */
        override fun newArray(size: Int): Array<FamilyDetailsChoiceData?> = arrayOfNulls(size)
    }
}
