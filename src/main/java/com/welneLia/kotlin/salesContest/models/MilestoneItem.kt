/*
 * Holds one milestone as nested in KpisItem.milestone, read from JSON by Gson.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * Unlike Milestone, it lacks an eligibility flag and isAchieved may be null.
 */
data class MilestoneItem(
	@field:SerializedName("is_achieved")
	val isAchieved: Boolean? = null,
	@field:SerializedName("start")
	val start: String? = null,
	@field:SerializedName("milestone_name")
	val milestoneName: String? = null,
	@field:SerializedName("end")
	val end: String? = null,
	@field:SerializedName("target")
	val target: String? = null,
	@field:SerializedName("percentage_complete")
	val percentageComplete: String? = null
)
