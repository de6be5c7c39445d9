/*
 * Failure state of adding a bank account, holding its message text.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

data class AddBankAccountStateError(val message: String): AddBankAccountState()
