/*
 * Gson model for an overall achievement summary, mapping badge_img, total_count and achieved_text
 * to nullable fields.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class OverallAchievement(
	@field:SerializedName("badge_img")
	val badgeImg: String? = null,
	@field:SerializedName("total_count")
	val totalCount: Int? = null,
	@field:SerializedName("achieved_text")
	val achievedText: String? = null
)
