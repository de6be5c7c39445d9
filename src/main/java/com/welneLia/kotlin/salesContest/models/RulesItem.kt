/*
 * Pairs a rule condition with its group eligibility entries read from JSON; the list and each
 * entry may be null.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class RulesItem(

	@field:SerializedName("condition")
	val condition: String? = null,

	@field:SerializedName("groupEligibility")
	val groupEligibility: List<GroupEligibilityItem?>? = null,

	@field:SerializedName("id")
	val id: String? = null
)
