/*
 * Sealed root of the states of looking up IFSC data.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

sealed class IFSCState
