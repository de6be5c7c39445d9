package com.welneLia.kotlin.bankPointTransfer.model.api.ifsc

import com.google.gson.annotations.SerializedName

/** The IFSC code (or its first characters) to look up. */
data class IFSCRequestBody(
	@SerializedName("ifsc")
	val ifsc: String
)
