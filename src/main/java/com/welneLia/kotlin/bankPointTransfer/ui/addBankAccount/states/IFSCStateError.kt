/*
 * Failure state of the IFSC lookup, holding its error message.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

data class IFSCStateError(val message: String): IFSCState()
