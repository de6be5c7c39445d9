/*
 * Gson model for one points-history entry; the keys badge_name, points_earned, event_name and
 * date_recieved map to nullable fields that default to null.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class OverallPointsHistory(
	@field:SerializedName("badge_name")
	val badgeName: String? = null,
	@field:SerializedName("points_earned")
	val pointsEarned: Int? = null,
	@field:SerializedName("event_name")
	val eventName: String? = null,
	@field:SerializedName("date_recieved")
	val dateRecieved: String? = null
)
