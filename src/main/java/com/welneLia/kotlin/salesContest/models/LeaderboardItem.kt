/*
 * One leaderboard row that Gson fills from JSON.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * Missing keys leave rank and userId at -1 and the text fields empty; the three amounts stay
 * strings.
 */
data class LeaderboardItem(
	@field:SerializedName("full_name")
	val fullName: String = "",
	@field:SerializedName("user_id")
	val userId: Int = -1,
	@field:SerializedName("rank")
	val rank:Int = -1,
	@field:SerializedName("possible_amount")
	val possibleAmount:String = "",
	@field:SerializedName("rewarded_amount")
	val rewardedAmount:String = "",
	@field:SerializedName("user_img")
	val img:String = "",
	@field:SerializedName("provisional_amount")
	val provisionalAmount:String = ""
)
