/*
 * Wraps a badges response: a success flag, info text and nested sections that Gson fills from the
 * matching JSON objects.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so a section absent from the JSON stays null.
 */
data class FitnessBadges(

	@SerializedName("profile_header")
	val profileHeader: ProfileHeader? = null,

	@SerializedName("overall_achievement")
	val overallAchievement: OverallAchievement? = null,

	@SerializedName("success")
	val success: Boolean? = null,

	@SerializedName("current_period_achievement")
	val currentPeriodAchievement: CurrentPeriodAchievement? = null,

	@SerializedName("info")
	val info: String? = null,

	@SerializedName("data")
	val data: Data? = null
)
