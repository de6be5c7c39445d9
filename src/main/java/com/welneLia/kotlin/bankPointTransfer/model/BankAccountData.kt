/*
 * Groups the user's saved bank accounts with one charges amount as a single value.
 */
package com.welneLia.kotlin.bankPointTransfer.model

import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model.BankAccountDetails

data class BankAccountData(
	val bankAccountList: List<BankAccountDetails>,
	val charges: Double
)
