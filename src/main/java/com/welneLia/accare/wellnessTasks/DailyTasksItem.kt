/*
 * Gson model of one daily task, mapped from snake_case JSON keys. Every field is nullable with a
 * null default, so a missing key leaves null rather than failing.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.annotations.SerializedName

/**
 * Colors and the icon are kept as raw strings, and the limits min_value, max_value, interval and
 * task_milestone as nullable Ints.
 */
data class DailyTasksItem(

	@field:SerializedName("task_name")
	val taskName: String? = null,

	@field:SerializedName("task_achieved")
	val taskAchieved: Int? = null,

	@field:SerializedName("min_value")
	val minValue: Int? = null,

	@field:SerializedName("background_color")
	val backgroundColor: String? = null,

	@field:SerializedName("progress_color")
	val progressColor: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("interval")
	val interval: Int? = null,

	@field:SerializedName("task_milestone")
	val taskMilestone: Int? = null,

	@field:SerializedName("max_value")
	val maxValue: Int? = null,

	@field:SerializedName("action")
	val action: Boolean? = null,

	@field:SerializedName("action_type")
	val actionType: String? = null,
)
