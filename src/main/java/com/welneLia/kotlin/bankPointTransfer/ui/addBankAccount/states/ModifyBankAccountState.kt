/*
 * Sealed root of the states reported while modifying a bank account.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

sealed class ModifyBankAccountState
