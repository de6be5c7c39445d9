/*
 * Delete request body carrying only the account id, which is sent under "account_id".
 */
package com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount

import com.google.gson.annotations.SerializedName

data class RemoveBankAccountBody(
	@SerializedName("account_id")
	val accountId: Int
)
