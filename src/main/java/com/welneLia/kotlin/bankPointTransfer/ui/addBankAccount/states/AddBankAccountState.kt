/*
 * Sealed root of the add-account states, so a when over them is exhaustive.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

sealed class AddBankAccountState
