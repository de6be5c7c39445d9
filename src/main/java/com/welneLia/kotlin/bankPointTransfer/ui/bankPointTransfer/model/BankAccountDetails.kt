package com.welneLia.kotlin.bankPointTransfer.ui.bankPointTransfer.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** One of the user's bank accounts; isItemSelected is the list's selection, not the server's. */
@Parcelize
data class BankAccountDetails(
	@SerializedName("id")
	val id: Int? = null,
	@SerializedName("account_number")
	val accountNumber: String? = "",
	@SerializedName("account_holder_name")
	val holderName: String? = "",
	@SerializedName("ifsc")
	val ifsc: String? = "",
	@SerializedName("bank_name")
	val bankName: String? = "",
	@SerializedName("bank_logo")
	val bankLogoImg: String? = "",
	var isItemSelected: Boolean = false
) : Parcelable
