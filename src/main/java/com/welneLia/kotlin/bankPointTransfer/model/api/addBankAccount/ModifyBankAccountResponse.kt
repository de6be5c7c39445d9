/*
 * Shared reply for edit and delete, where both fields default to null, so callers must handle a
 * missing success flag or message.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount

import com.google.gson.annotations.SerializedName

data class ModifyBankAccountResponse(
	@SerializedName("success")
	val success: Boolean? = null,
	@SerializedName("info")
	val info: String? = null,
)
