/*
 * Holds the string keys that screens use to pass a wallet item, the edit flag and account data in
 * bundles, and to report add-account results.
 */
package com.welneLia.kotlin.bankPointTransfer.constants

object BankPointTransferConstants {
	const val BUNDLE_EXTRA_WALLET_ITEM_DATA = "bankAccountWalletItemData"
	const val BUNDLE_EXTRA_IS_EDIT = "isFromEdit"
	const val BUNDLE_EXTRA_BANK_ACCOUNT_DATA = "bankAccountData"
	const val ADD_BANK_ACCOUNT_RESULT_STATUS = "add_bank_account_result_status"
	const val ADD_BANK_ACCOUNT_STATUS_RELOAD = "add_bank_account_result_status_reload"
}
