/*
 * Success state of modifying a bank account, holding its message.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

data class ModifyBankAccountStateLoaded(val message: String): ModifyBankAccountState()
