/*
 * Holds a challenge participant's id, name, image link and step count, read from JSON by Gson and
 * passed between Android components as a Parcelable. writeToParcel and the CREATOR's
 * createFromParcel must use the same field order: id flag, optional id, name, image link, then
 * steps.
 */
package com.welneLia.entity.fitness

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class ChallengeParticipant(

    @SerializedName("id")
    var userId: Int?,
    @SerializedName("name")
    var name: String?,

    @SerializedName("image_url")
    var profileImageLink: String? = "",
    @SerializedName("steps")
    var steps: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, userId 42 writes 1 then 42, while userId null writes only 0, so the reader must
     * check the flag before reading an id.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // presence flag for the nullable id, followed by the id itself
            val id = userId
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(id)
            }
            writeString(name)
            writeString(profileImageLink)
            writeInt(steps)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<ChallengeParticipant> = object : Creator<ChallengeParticipant> {
            override fun createFromParcel(parcel: Parcel): ChallengeParticipant {
                // Kotlin evaluates named arguments in the order they are written, so this list
                // sets the read order and must match writeToParcel.
                return ChallengeParticipant(
                    userId = if (parcel.readInt() == 0) null else parcel.readInt(),
                    name = parcel.readString(),
                    profileImageLink = parcel.readString(),
                    steps = parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<ChallengeParticipant?> {
                return arrayOfNulls(size)
            }
        }
    }

}
