/*
 * A single shared instance, since the loading state carries no data.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states

object AvailableWalletsStateLoading : AvailableWalletsState()
