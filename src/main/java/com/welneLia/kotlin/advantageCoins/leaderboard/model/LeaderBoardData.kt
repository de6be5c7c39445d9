/*
 * Gson-mapped leaderboard response: one CurrentUserData entry plus a TopUsersItem list that
 * defaults to empty.
 */
package com.welneLia.kotlin.advantageCoins.leaderboard.model

import com.google.gson.annotations.SerializedName

data class LeaderBoardData(

	@field:SerializedName("current_user_data")
	val currentUserData: CurrentUserData? = null,

	@field:SerializedName("top_users")
	val topUsers: List<TopUsersItem> = ArrayList()
)
