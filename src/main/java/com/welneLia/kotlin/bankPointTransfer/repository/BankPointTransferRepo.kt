/*
 * Routes bank-account and point-transfer requests to one BankPointTransferApi service, with every
 * method passing the caller's token, and a request body where one applies, unchanged to a single
 * service call wrapped by getNetworkCallResultFlow. The object keeps no state besides that shared
 * service, so its methods may be called in any order.
 */
package com.welneLia.kotlin.bankPointTransfer.repository

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.kotlin.bankPointTransfer.api.BankPointTransferApi
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.AddBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.EditBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.RemoveBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.ifsc.IFSCRequestBody
import com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank.TransferToBankRequestBody
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow

object BankPointTransferRepo {
    /**
     * Built once, when the object is first accessed, and shared by all the methods below.
     */
    private val service: BankPointTransferApi = ApiClient.getRxClient().create(BankPointTransferApi::class.java)

    /**
     * The return type is whatever getNetworkCallResultFlow yields for this block, and the block
     * adds no mapping or checks of its own.
     */
    suspend fun getIfscCodes(token: String, ifscBody: IFSCRequestBody) = getNetworkCallResultFlow {
        service.getIfscCodes(token, ifscBody)
    }

    suspend fun getUserBankAccounts(token: String) = getNetworkCallResultFlow {
        service.getUserBankAccounts(token)
    }

    suspend fun postUserBankAccountDetails(
        token: String,
        bankAccountBody: AddBankAccountBody
    ) = getNetworkCallResultFlow {
        service.addUserBankAccount(token, bankAccountBody)
    }

    suspend fun transferPoints(
        token: String,
        transferPointsBody: TransferToBankRequestBody
    ) = getNetworkCallResultFlow {
        service.transferToBank(token, transferPointsBody)
    }

    /**
     * Removal and editing differ only in their body type and service method, and neither body is
     * inspected here before the call.
     */
    suspend fun removeBankAccount(token: String, removeAccountBody: RemoveBankAccountBody) =
        getNetworkCallResultFlow {
            service.removeBankAccount(token, removeAccountBody)
        }

    suspend fun editBankAccount(token: String, editBankAccountBody: EditBankAccountBody) =
        getNetworkCallResultFlow {
            service.editBankAccount(token, editBankAccountBody)
        }

    /**
     * Like getUserBankAccounts, this needs only the token.
     */
    suspend fun availableWallets(token: String) = getNetworkCallResultFlow {
        service.availableWallets(token)
    }
}
