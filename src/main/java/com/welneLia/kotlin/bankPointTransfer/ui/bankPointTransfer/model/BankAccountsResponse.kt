package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model

import com.google.gson.annotations.SerializedName

/** The user's accounts, the transfer charge in percent and the transfer limits in points. */
data class BankAccountsResponse(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("info")
	val info: String? = null,
	@SerializedName("accounts")
	val accounts: List<BankAccountDetails>? = null,
	@SerializedName("charges")
	val charges: Double? = null,
	@SerializedName("max_transfer_limit")
	val maxTransferLimit: Double? = null,
	@SerializedName("min_transfer_limit")
	val minTransferLimit: Double? = null
)
