/*
 * One leaderboard entry mapped by Gson from snake_case JSON keys, Parcelable for passing between
 * screens. Only image is declared nullable; every other field is typed as always present.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GzLeaderBoardData (
    @SerializedName("rank")
    val rank : Int,
    @SerializedName("total_scores")
    val totalScores : Int,
    @SerializedName("user_id")
    val userId : String,
    @SerializedName("name")
    val name : String,
    @SerializedName("image")
    val image : String?,
    @SerializedName("corporate_name")
    val corporateName : String
)  : Parcelable
