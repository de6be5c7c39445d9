/*
 * Singleton state marking that adding a bank account is still loading.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

object AddBankAccountStateLoading: AddBankAccountState()
