/*
 * Gson-mapped leaderboard entry with image, balance, transaction amount, id and rank; only
 * transactionAmount is non-null, defaulting to 0.
 */
package com.welneLia.kotlin.advantageCoins.leaderboard.model

import com.google.gson.annotations.SerializedName

data class CurrentUserData(

	@field:SerializedName("img")
	val img: String? = null,

	@field:SerializedName("balance")
	val balance: Int? = null,

	@field:SerializedName("transaction_amount")
	val transactionAmount: Int = 0,

	@field:SerializedName("user_id")
	val userId: Int? = null,

	@field:SerializedName("rank")
	val rank: Int? = null
)
