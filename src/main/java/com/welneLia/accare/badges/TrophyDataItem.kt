/*
 * Gson model of one trophy group: a title and its nullable badge list.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class TrophyDataItem(

	@field:SerializedName("badges")
	val badges: List<TrophyBadgesItem>? = null,

	@field:SerializedName("title")
	val title: String? = null
)
