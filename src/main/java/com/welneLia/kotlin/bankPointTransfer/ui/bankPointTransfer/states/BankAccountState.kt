/*
 * Sealed state of loading the user's bank accounts: loading, loaded or error.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

sealed class BankAccountState
