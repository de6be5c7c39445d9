/*
 * Gson model grouping a badge category with its BadgesItem list and total_count; each field stays
 * null when its key is absent.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class OverallBadgesItem(
	@field:SerializedName("badges")
	val badges: List<BadgesItem>? = null,
	@field:SerializedName("total_count")
	val totalCount: Int? = null,
	@field:SerializedName("badge_category")
	val badgeCategory: String? = null
)
