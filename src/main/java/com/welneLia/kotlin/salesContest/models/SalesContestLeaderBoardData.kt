/*
 * Holds leaderboard rows and the current user's own entry; rows default to an empty list, the user
 * entry to null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class SalesContestLeaderBoardData(

	@field:SerializedName("leaderboard")
	val leaderboard: List<LeaderboardItem?> = ArrayList(),
	@field:SerializedName("current_user_data")
	val currentUserData: CurrentUserData? = null
)
