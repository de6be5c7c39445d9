/*
 * Gson model of the trophy cabinet response: a success flag, title, info text and trophy groups,
 * all nullable.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class TrophyCabinetResponse(

	@field:SerializedName("data")
	val trophyData: List<TrophyDataItem>? = null,

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("info")
	val info: String? = null
)
