package com.welneLia.kotlin.bankPointTransfer.model.api.ifsc

import com.google.gson.annotations.SerializedName
import com.welneLia.kotlin.bankPointTransfer.model.IFSCData

/** Branches whose IFSC code matches the lookup; info carries the server's message when there are none. */
data class IFSCResponse(
	@SerializedName("success")
	val success: Boolean = false,
	@SerializedName("info")
	val info: String? = null,
	@SerializedName("data")
	val data: List<IFSCItem>? = null
) {
	data class IFSCItem(
		@SerializedName("ifsc")
		val ifsc: String? = "",
		@SerializedName("branch")
		val branch: String? = "",
		@SerializedName("bank")
		val bank: String? = "",
		@SerializedName("address")
		val address: String? = ""
	) {
		fun toIFSCData() = IFSCData(ifscCode = ifsc, branchName = branch, bankName = bank, bankAddress = address)
	}
}
