/*
 * Carries one badge's earned state, image, dates and metric as Gson reads them from JSON, each
 * field bound to the key in its @SerializedName.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings and are not parsed.
 */
data class DisplayBadge(

	@SerializedName("is_earned")
	val isEarned: Boolean? = null,

	@SerializedName("badge_earned_date")
	val badgeEarnedDate: String? = null,

	@SerializedName("badge_img")
	val badgeImg: String? = null,

	@SerializedName("badge_end_date")
	val badgeEndDate: String? = null,

	@SerializedName("metric_type")
	val metricType: String? = null,

	@SerializedName("metric_value")
	val metricValue: Int? = null,

	@SerializedName("badge_name")
	val badgeName: String? = null
)
