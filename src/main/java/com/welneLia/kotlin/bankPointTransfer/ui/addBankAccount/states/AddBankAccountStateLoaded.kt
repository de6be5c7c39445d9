/*
 * Success state of adding a bank account, holding the success message.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

data class AddBankAccountStateLoaded(val successMessage: String): AddBankAccountState()
