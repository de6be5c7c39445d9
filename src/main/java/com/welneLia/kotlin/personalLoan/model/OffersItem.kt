/*
 * One offer entry read by Gson, holding a numeric offer and its description text.
 */
package com.welneLia.kotlin.personalLoan.model

import com.google.gson.annotations.SerializedName

data class OffersItem(

	@field:SerializedName("offer")
	val offer: Int,

	@field:SerializedName("description")
	val description: String = ""
)
