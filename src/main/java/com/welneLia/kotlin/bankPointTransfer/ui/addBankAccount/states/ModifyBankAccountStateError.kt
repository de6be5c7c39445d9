/*
 * Failure state of modifying a bank account, holding its message text.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

data class ModifyBankAccountStateError(val message: String): ModifyBankAccountState()
