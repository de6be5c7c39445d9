/*
 * Transfer body: the points, their category and wallet, the final amount, and the target account
 * id.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank

import com.google.gson.annotations.SerializedName

data class TransferToBankRequestBody(
	@SerializedName("points")
	val points: Double,
	@SerializedName("point_category_id")
	val pointCategoryId: String,
	@SerializedName("final_amount")
	val finalAmount: Double,
	@SerializedName("bank_id")
	val bankId: Int,
	@SerializedName("wallet_type")
	val walletType: String
)
