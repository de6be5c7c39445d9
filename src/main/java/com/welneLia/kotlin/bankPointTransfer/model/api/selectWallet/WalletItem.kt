package com.welneLia.kotlin.bankPointTransfer.model.api.selectWallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A wallet the user may transfer points out of; handed to the transfer screen as an extra. */
@Parcelize
data class WalletItem(
	@SerializedName("wallet_name")
	val walletName: String? = "",
	@SerializedName("wallet_balance")
	val walletBalance: String? = "",
	@SerializedName("wallet_type")
	val walletType: String? = ""
) : Parcelable
