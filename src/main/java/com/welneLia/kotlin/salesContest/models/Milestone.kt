/*
 * Holds one milestone's name, state, eligibility and range, read from JSON by Gson.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * start alone is mutable; percentage and target stay strings, while both flags are non-null.
 */
data class Milestone(
	@field:SerializedName("milestone_name")
	val milestoneName: String?,
	@field:SerializedName("percentage_complete")
	val percentageComplete: String? = null,
	@field:SerializedName("is_achieved")
	val isAchieved: Boolean,
	@field:SerializedName("is_eligible")
	val isEligible: Boolean,
	@field:SerializedName("start")
	var start: String? = null,
	@field:SerializedName("end")
	val end: String? = null,
	@field:SerializedName("target")
	val target: String? = null
)
