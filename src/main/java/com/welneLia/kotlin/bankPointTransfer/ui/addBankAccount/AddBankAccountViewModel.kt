/*
 * Maps the repository's flows for IFSC lookup and for adding, editing and removing a bank account
 * into sealed states, each published on its own LiveData. Each public call launches in
 * viewModelScope and maps every emission: Loading passes through, Error keeps its message, and
 * Success is checked against the answer's success flag. Success then becomes a loaded state or an
 * error with the server's info, or a fixed fallback text. Edit and remove share modify but write
 * to separate LiveData, so a screen can tell which action finished.
 */
package com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.AddBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.EditBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.ModifyBankAccountResponse
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.RemoveBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.ifsc.IFSCRequestBody
import com.welneLia.kotlin.bankPointTransfer.repository.BankPointTransferRepo
import com.welneLia.kotlin.bankPointTransfer.ui.addBankAccount.states.*
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** IFSC lookup (/get_bank_ifsc) and adding, editing and deleting a bank account. */
class AddBankAccountViewModel(private val repo: BankPointTransferRepo) : ViewModel() {

    /**
     * Each LiveData holds only the latest state of its action.
     */
    private val _ifscDataUpdates = MutableLiveData<IFSCState>()
    val ifscDataUpdates: LiveData<IFSCState> = _ifscDataUpdates
    private val _bankAccountStatusUpdates = MutableLiveData<AddBankAccountState>()
    val bankAccountStatusUpdates: LiveData<AddBankAccountState> = _bankAccountStatusUpdates
    private val _removeBankAccountStatusUpdates = MutableLiveData<ModifyBankAccountState>()
    val removeBankAccountStatusUpdates: LiveData<ModifyBankAccountState> = _removeBankAccountStatusUpdates
    private val _editBankAccountStatusUpdates = MutableLiveData<ModifyBankAccountState>()
    val editBankAccountStatusUpdates: LiveData<ModifyBankAccountState> = _editBankAccountStatusUpdates

    fun getIFSCData(token: String, ifscCode: String) {
        viewModelScope.launch {
            repo.getIfscCodes(token, IFSCRequestBody(ifscCode)).collect {
                // Setting value directly is allowed because viewModelScope runs on the main
                // thread.
                _ifscDataUpdates.value = when (it) {
                    is ApiResponse.Loading -> IFSCStateLoading
                    is ApiResponse.Error -> IFSCStateError(it.message)
                    is ApiResponse.Success -> {
                        val list = it.data?.data.orEmpty().map { item -> item.toIFSCData() }
                        // Both the success flag and at least one branch are needed; e.g. success
                        // true with an empty data list gives the "No bank found" error.
                        if (it.data?.success == true && list.isNotEmpty()) IFSCStateLoaded(list)
                        else IFSCStateError(it.data?.info ?: "No bank found for this IFSC code")
                    }
                }
            }
        }
    }

    fun postBankAccountDetails(token: String, body: AddBankAccountBody) {
        viewModelScope.launch {
            repo.postUserBankAccountDetails(token, body).collect {
                _bankAccountStatusUpdates.value = when (it) {
                    is ApiResponse.Loading -> AddBankAccountStateLoading
                    is ApiResponse.Error -> AddBankAccountStateError(it.message)
                    is ApiResponse.Success ->
                        if (it.data?.success == true) AddBankAccountStateLoaded(it.data.info)
                        else AddBankAccountStateError(it.data?.info ?: "Something went wrong")
                }
            }
        }
    }

    fun removeBankAccount(token: String, accountId: Int) {
        viewModelScope.launch { modify(repo.removeBankAccount(token, RemoveBankAccountBody(accountId)), _removeBankAccountStatusUpdates) }
    }

    fun editBankAccount(token: String, body: EditBankAccountBody) {
        viewModelScope.launch { modify(repo.editBankAccount(token, body), _editBankAccountStatusUpdates) }
    }

    /**
     * Collects the flow until it completes within the caller's coroutine; two calls started close
     * together collect at once and interleave their states on the same target.
     */
    private suspend fun modify(flow: Flow<ApiResponse<ModifyBankAccountResponse?>>, target: MutableLiveData<ModifyBankAccountState>) {
        flow.collect {
            target.value = when (it) {
                is ApiResponse.Loading -> ModifyBankAccountStateLoading
                is ApiResponse.Error -> ModifyBankAccountStateError(it.message)
                is ApiResponse.Success ->
                    if (it.data?.success == true) ModifyBankAccountStateLoaded(it.data.info ?: "")
                    else ModifyBankAccountStateError(it.data?.info ?: "Something went wrong")
            }
        }
    }

    companion object {
        fun provideFactory(repo: BankPointTransferRepo) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AddBankAccountViewModel(repo) as T
        }
    }
}
