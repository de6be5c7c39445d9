/*
 * JSON body for adding a bank account, where @SerializedName maps each Kotlin property to the
 * snake_case key the endpoint reads, so a renamed property keeps its wire name.
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount

import com.google.gson.annotations.SerializedName

data class AddBankAccountBody(
	@SerializedName("account_number2")
	val accountNumber2: String,
	@SerializedName("account_number1")
	val accountNumber1: String,
	@SerializedName("account_holder_name")
	val accountHolderName: String,
	@SerializedName("bank_name")
	val bankName: String,
	@SerializedName("ifsc")
	val ifsc: String
)
