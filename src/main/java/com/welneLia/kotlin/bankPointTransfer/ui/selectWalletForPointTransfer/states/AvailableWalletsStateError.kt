/*
 * Failure state for the wallet list, holding one error message.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states

data class AvailableWalletsStateError(val message: String) : AvailableWalletsState()
