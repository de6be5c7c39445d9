/*
 * Groups Rules targets under one condition; id defaults to empty, while the list and its entries
 * may be null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class RulesItemEligibility(

	@field:SerializedName("condition")
	val condition: String? = null,

	@field:SerializedName("rules")
	val rules: List<Rules?>? = null,

	@field:SerializedName("id")
	val id: String=""
)
