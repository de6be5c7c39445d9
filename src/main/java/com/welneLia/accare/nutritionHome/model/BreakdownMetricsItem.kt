/*
 * Gson maps one breakdown metric's JSON keys onto these fields; every field is nullable with a
 * null default, so absent keys stay null.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

data class BreakdownMetricsItem(

	@field:SerializedName("color")
	val color: String? = null,

	@field:SerializedName("target_value")
	val targetValue: Double? = null,

	@field:SerializedName("display_unit")
	val displayUnit: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("current_value")
	val currentValue: Double? = null
)
