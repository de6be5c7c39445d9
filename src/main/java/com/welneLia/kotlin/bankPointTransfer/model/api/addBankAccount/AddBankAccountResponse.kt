/*
 * Reply to adding an account, with a success flag defaulting to false and an info message
 * defaulting to empty.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount

import com.google.gson.annotations.SerializedName

data class AddBankAccountResponse(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("info")
	val info: String = "",
)
