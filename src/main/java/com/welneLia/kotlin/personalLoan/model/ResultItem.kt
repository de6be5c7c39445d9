/*
 * Gson-mapped entry for one vendor's loan offer, pairing vendor name and id with min and max
 * amounts, emi, roi, pf, tenure, description, an exclusive flag and nested OffersItem entries.
 */
package com.welneLia.kotlin.personalLoan.model

import com.google.gson.annotations.SerializedName

data class ResultItem(

	@field:SerializedName("emi")
	val emi: String? = null,

	@field:SerializedName("offers")
	val offers: List<OffersItem>? = null,

	@field:SerializedName("img")
	val img: String = "",

	@field:SerializedName("min_amount")
	val minAmount: String? = null,

	@field:SerializedName("vendor_name")
	val vendorName: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("loan_amt")
	val loanAmt: String? = null,

	@field:SerializedName("roi")
	val roi: String? = null,

	@field:SerializedName("pf")
	val pf: String? = null,

	@field:SerializedName("vendor_id")
	val vendorId: Int? = null,

	@field:SerializedName("max_amount")
	val maxAmount: String? = null,

	@field:SerializedName("exclusive_offer")
	val exclusiveOffer: Boolean? = null,

	@field:SerializedName("tenure")
	val tenure: String? = null
)
