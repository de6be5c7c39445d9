/*
 * Declares the Retrofit endpoints for sending points to a bank: listing the wallets to deduct
 * from, listing, adding, editing and deleting the user's saved bank accounts, looking up IFSC
 * details, and submitting the transfer. Each call is a suspend function that sends the auth token
 * in a "token" header. Each returns the raw retrofit2 Response, so a non-2xx reply comes back as a
 * value rather than an exception, and callers must check the status and the body themselves.
 */
package com.welneLia.kotlin.bankPointTransfer.api

import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.AddBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.AddBankAccountResponse
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.EditBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.ModifyBankAccountResponse
import com.welneLia.kotlin.bankPointTransfer.model.api.addBankAccount.RemoveBankAccountBody
import com.welneLia.kotlin.bankPointTransfer.model.api.ifsc.IFSCRequestBody
import com.welneLia.kotlin.bankPointTransfer.model.api.ifsc.IFSCResponse
import com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet.WalletItemResponse
import com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank.TransferToBankRequestBody
import com.welneLia.kotlin.bankPointTransfer.model.api.transferToBank.TransferToBankResponse
import com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model.BankAccountsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface BankPointTransferApi {

	@GET("/user_deduct_options")
	suspend fun availableWallets(@Header("token") authToken: String): Response<WalletItemResponse>

	@POST("/add_new_bank_account")
	suspend fun addUserBankAccount(@Header("token") authToken: String, @Body addBankAccountBody: AddBankAccountBody): Response<AddBankAccountResponse>

	@GET("/all_user_banks")
	suspend fun getUserBankAccounts(@Header("token") authToken: String): Response<BankAccountsResponse>

	/**
	 * Edit and delete both return ModifyBankAccountResponse, so one result handler can read the
	 * reply of either call.
	 */
	@POST("/edit_bank_account")
	suspend fun editBankAccount(
		@Header("token") authToken: String,
		@Body editBankAccountBody: EditBankAccountBody
	):
			Response<ModifyBankAccountResponse>

	/**
	 * Deletion is a POST rather than a DELETE, so the account id travels in the JSON body instead
	 * of in the path.
	 */
	@POST("/delete_bank_account")
	suspend fun removeBankAccount(
		@Header("token") authToken: String,
		@Body removeBankAccountBody: RemoveBankAccountBody
	):
			Response<ModifyBankAccountResponse>

	@POST("/get_bank_ifsc")
	suspend fun getIfscCodes(
		@Header("token") authToken: String,
		@Body ifscBody: IFSCRequestBody
	):
			Response<IFSCResponse>

	/**
	 * The transfer details go in the request body, and the reply is parsed as
	 * TransferToBankResponse.
	 */
	@POST("/transfer_to_bank")
	suspend fun transferToBank(
		@Header("token") authToken: String,
		@Body transferToBankRequestBody: TransferToBankRequestBody
	):
			Response<TransferToBankResponse>
}
