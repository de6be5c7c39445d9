/*
 * Completed transfer, with the server's message, possibly empty.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

data class BankPointTransferStateLoaded(val successMessage: String) : BankPointTransferState()
