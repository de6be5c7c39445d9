/*
 * Accounts loaded, with the account list and the transfer charge.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

import com.welneLia.kotlin.bankPointTransfer.model.BankAccountData

data class BankAccountStateLoaded(val bankAccountData: BankAccountData) : BankAccountState()
