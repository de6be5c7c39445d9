/*
 * Carries the same fields as the add-account body plus the account's id, sent under "id" so the
 * server can tell which saved account to change.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount

import com.google.gson.annotations.SerializedName

data class EditBankAccountBody(
	@SerializedName("account_number2")
	val accountNumber2: String,
	@SerializedName("account_number1")
	val accountNumber1: String,
	@SerializedName("account_holder_name")
	val accountHolderName: String,
	@SerializedName("bank_name")
	val bankName: String,
	@SerializedName("ifsc")
	val ifsc: String,
	@SerializedName("id")
	val accountId: Int
)
