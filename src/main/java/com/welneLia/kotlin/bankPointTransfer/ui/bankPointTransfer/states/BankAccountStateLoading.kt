/*
 * Accounts request in progress; a single object with no data.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

object BankAccountStateLoading : BankAccountState()
