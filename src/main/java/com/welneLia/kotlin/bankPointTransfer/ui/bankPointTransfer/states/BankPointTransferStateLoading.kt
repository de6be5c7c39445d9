/*
 * Transfer in progress; a single object with no data.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states

object BankPointTransferStateLoading : BankPointTransferState()
