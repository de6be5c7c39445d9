/*
 * Loaded state carrying the wallets as a List of WalletItem, which may be empty.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states

import com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet.WalletItem

data class AvailableWalletsStateLoaded(val wallets : List<WalletItem>) : AvailableWalletsState()
