/*
 * Holds one leaderboard row, read from JSON by Gson and made Parcelable so it can travel in an
 * Intent or Bundle. writeToParcel writes the four ints and then the eight strings. The secondary
 * constructor reads them back in the same order. A Parcel keeps no field names, so the two lists
 * must change together.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FitnessLeaderBoardData(
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("total_steps")
    var totalScores: Int,
    @SerializedName("total_members")
    var totalMembers: Int,
    @SerializedName("team_progress")
    var teamProgress: Int,
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("participation_percentage")
    val participationPercentage: String?,
    @SerializedName("total_active_participation")
    val totalActiveParticipation: String?,
    @SerializedName("average_steps")
    val averageSteps: String?,
    @SerializedName("corporate_name")
    val corporateName: String
) : Parcelable {
    /**
     * The !! reads line up with the non-null userId, name and corporateName slots. A null written
     * there would throw NullPointerException when the row is rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    ) {
    }

    /**
     * Adding a property means adding a write here and a read at the same position in the
     * constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rank)
        parcel.writeInt(totalScores)
        parcel.writeInt(totalMembers)
        parcel.writeInt(teamProgress)
        parcel.writeString(userId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeString(email)
        parcel.writeString(participationPercentage)
        parcel.writeString(totalActiveParticipation)
        parcel.writeString(averageSteps)
        parcel.writeString(corporateName)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that the Parcelable
     * contract requires.
     */
    companion object CREATOR : Parcelable.Creator<FitnessLeaderBoardData> {
        override fun createFromParcel(parcel: Parcel): FitnessLeaderBoardData {
            return FitnessLeaderBoardData(parcel)
        }

        /**
         * Gives an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<FitnessLeaderBoardData?> {
            return arrayOfNulls(size)
        }
    }

}
