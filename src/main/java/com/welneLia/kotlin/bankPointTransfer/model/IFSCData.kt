/*
 * Carries IFSC lookup details, and each field is nullable with an empty-string default.
 */
package com.welneLia.kotlin.bankPointTransfer.model

data class IFSCData(
	val ifscCode: String? = "",
	val branchName: String? = "",
	val bankName: String? = "",
	val bankAddress: String? = "",
)
