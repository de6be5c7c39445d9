/*
 * Failed accounts request, with the message to show.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

data class BankAccountStateError(val message: String) : BankAccountState()
