/*
 * Gson-mapped reply carrying a nullable list of ResultItem entries and a nullable status flag.
 */
package com.welneLia.kotlin.personalLoan.model

import com.google.gson.annotations.SerializedName

data class BankOfferResponse(

	@field:SerializedName("result")
	val result: List<ResultItem>? = null,

	@field:SerializedName("status")
	val status: Boolean? = null
)
