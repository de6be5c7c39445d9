/*
 * Gson model holding the badge categories, trophy cabinet and total points, where each field and
 * each list entry may be null.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class Data(

	@SerializedName("badges")
	val badges: List<OverallBadgesItem?>? = null,

	@SerializedName("trophy_cabinet")
	val trophyCabinet: TrophyCabinet? = null,

	@SerializedName("total_points")
	val totalPoints: Int? = null
)
