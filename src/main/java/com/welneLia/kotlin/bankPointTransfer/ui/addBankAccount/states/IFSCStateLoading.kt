/*
 * Singleton state marking that the IFSC lookup is still loading.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

object IFSCStateLoading: IFSCState()
