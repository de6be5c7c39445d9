/*
 * Available wallets answer; when success is false, info carries the reason.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet

import com.google.gson.annotations.SerializedName

data class WalletItemResponse(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("info")
	val info: String? = null,
	@SerializedName("wallets")
	val wallets: List<WalletItem>? = null
)
