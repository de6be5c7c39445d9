/*
 * Gson model of one period's achievement: the period label, earlier badges in it, a total count
 * and the badge to show; every field is nullable.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class CurrentPeriodAchievement(

	@SerializedName("period")
	val period: String? = null,

	@SerializedName("prev_badges_in_period")
	val prevBadgesInPeriod: List<PrevBadgesInPeriodItem?>? = null,

	@SerializedName("total_count")
	val totalCount: Int? = null,

	@SerializedName("display_badge")
	val displayBadge: DisplayBadge? = null
)
