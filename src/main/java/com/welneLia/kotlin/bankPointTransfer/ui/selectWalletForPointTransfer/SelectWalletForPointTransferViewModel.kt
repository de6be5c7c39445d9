/*
 * Fetches the wallets points can be transferred out of and publishes each stage as an
 * AvailableWalletsState. getAvailableWallets launches in viewModelScope and maps every emission of
 * the repository flow. Loading and Error pass through. A Success with success false becomes an
 * error carrying the server's info or "Something went wrong". A missing wallets list becomes an
 * empty loaded list. Repeated calls each start a collection writing to the same LiveData.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsState
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateError
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.selectWalletForPointTransfer.states.AvailableWalletsStateLoading
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.launch

/** Fetches the wallets that points can be transferred out of (/user_deduct_options). */
class SelectWalletForPointTransferViewModel(private val repo: BankPointTransferRepo) : ViewModel() {

    private val _walletListUpdates = MutableLiveData<AvailableWalletsState>()
    val walletListUpdates: LiveData<AvailableWalletsState> = _walletListUpdates

    fun getAvailableWallets(token: String) {
        viewModelScope.launch {
            repo.availableWallets(token).collect {
                // Set on the main thread, where viewModelScope runs, so value can be assigned
                // directly.
                _walletListUpdates.value = when (it) {
                    is ApiResponse.Loading -> AvailableWalletsStateLoading
                    is ApiResponse.Error -> AvailableWalletsStateError(it.message)
                    is ApiResponse.Success ->
                        if (it.data?.success == true) AvailableWalletsStateLoaded(it.data.wallets ?: emptyList())
                        else AvailableWalletsStateError(it.data?.info ?: "Something went wrong")
                }
            }
        }
    }

    companion object {
        fun provideFactory(repo: BankPointTransferRepo) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SelectWalletForPointTransferViewModel(repo) as T
        }
    }
}
