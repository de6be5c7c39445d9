/*
 * Loaded state of the IFSC lookup, carrying the list of IFSCData results.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states

import com.welneLia.kotlin.bankPointTransfer.model.IFSCData

data class IFSCStateLoaded(val ifscDataList: List<IFSCData>): IFSCState()
