/*
 * Root of the states the wallet selection screen moves through.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states

sealed class AvailableWalletsState
