/*
 * Transfer result; info holds the success text or reason.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank

import com.google.gson.annotations.SerializedName

data class TransferToBankResponse(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("info")
	val info: String? = null
)
