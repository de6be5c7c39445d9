/*
 * Loads the user's bank accounts and runs the points-to-bank transfer through repository flows,
 * mapping each emission into sealed states on separate LiveData. A successful accounts answer also
 * records the maximum and minimum transfer limits, which callers read directly from the two
 * properties rather than from the state. Loading and Error pass through. A Success whose answer
 * has success false becomes an error with the server's info or "Something went wrong".
 */
package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.kotlin.bankPointTransfer.model.BankAccountData
import com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank.TransferToBankRequestBody
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountState
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateError
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankAccountStateLoading
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferState
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateError
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateLoaded
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.states.BankPointTransferStateLoading
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.launch

/**
 * The user's bank accounts with the transfer charge and limits (/all_user_banks), and the transfer
 * itself (/transfer_to_bank). The limits stay null until the accounts are loaded.
 */
class BankPointTransferViewModel(private val repo: BankPointTransferRepo) : ViewModel() {

    private val _bankAccountsUpdates = MutableLiveData<BankAccountState>()
    val bankAccountsUpdates: LiveData<BankAccountState> = _bankAccountsUpdates
    private val _transferPointsStatusUpdates = MutableLiveData<BankPointTransferState>()
    val transferPointsStatusUpdates: LiveData<BankPointTransferState> = _transferPointsStatusUpdates

    /**
     * Null until a successful accounts answer; a later failed load keeps earlier values, while a
     * successful answer without limits resets them to null.
     */
    var maxTransferLimit: Double? = null
        private set
    var minTransferLimit: Double? = null
        private set

    fun getUserBankAccounts(token: String) {
        viewModelScope.launch {
            repo.getUserBankAccounts(token).collect {
                _bankAccountsUpdates.value = when (it) {
                    is ApiResponse.Loading -> BankAccountStateLoading
                    is ApiResponse.Error -> BankAccountStateError(it.message)
                    is ApiResponse.Success -> {
                        val body = it.data
                        if (body?.success == true) {
                            // The limits are set before Loaded is posted, so an observer reacting
                            // to Loaded already sees them.
                            maxTransferLimit = body.maxTransferLimit
                            minTransferLimit = body.minTransferLimit
                            // A missing account list becomes empty and a missing charge becomes
                            // 0.0.
                            BankAccountStateLoaded(BankAccountData(body.accounts ?: emptyList(), body.charges ?: 0.0))
                        } else BankAccountStateError(body?.info ?: "Something went wrong")
                    }
                }
            }
        }
    }

    /**
     * The body is sent as given; the limits above are not applied here.
     */
    fun transferPoints(token: String, body: TransferToBankRequestBody) {
        viewModelScope.launch {
            repo.transferPoints(token, body).collect {
                _transferPointsStatusUpdates.value = when (it) {
                    is ApiResponse.Loading -> BankPointTransferStateLoading
                    is ApiResponse.Error -> BankPointTransferStateError(it.message)
                    is ApiResponse.Success ->
                        if (it.data?.success == true) BankPointTransferStateLoaded(it.data.info ?: "")
                        else BankPointTransferStateError(it.data?.info ?: "Something went wrong")
                }
            }
        }
    }

    companion object {
        fun provideFactory(repo: BankPointTransferRepo) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = BankPointTransferViewModel(repo) as T
        }
    }
}
