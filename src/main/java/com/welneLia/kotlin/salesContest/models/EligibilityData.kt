/*
 * Gson model describing one eligibility condition and its rule list.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so missing JSON keys stay null.
 */
data class EligibilityData(

	@field:SerializedName("condition")
	val condition: String? = null,

	@field:SerializedName("eligiblity_type")
	val eligiblityType: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("rules")
	val rules: List<RulesItemEligibility>? = null,

	@field:SerializedName("id")
	val id :String?=null
	)
