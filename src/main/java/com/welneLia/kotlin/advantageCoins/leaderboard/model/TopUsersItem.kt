/*
 * Gson-mapped row of the top-users list; fullName defaults to an empty string and
 * transactionAmount to 0, while image, id and rank stay nullable.
 */
package com.welneLia.kotlin.advantageCoins.leaderboard.model

import com.google.gson.annotations.SerializedName

data class TopUsersItem(

	@field:SerializedName("img")
	val img: String? = null,

	@field:SerializedName("full_name")
	val fullName: String = "",

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("transaction_amount")
	val transactionAmount: Int = 0,

	@field:SerializedName("rank")
	val rank: Int? = null
)
