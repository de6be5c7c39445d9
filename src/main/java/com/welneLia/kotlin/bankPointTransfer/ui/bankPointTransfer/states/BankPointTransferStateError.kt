/*
 * Failed transfer, with the reason to show the user.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

data class BankPointTransferStateError(val message: String) : BankPointTransferState()
