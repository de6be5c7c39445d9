/*
 * Gson model of a daily-task response: a success flag, highest and current streaks, task items and
 * an info string, all nullable.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.annotations.SerializedName

data class DailyTaskInfo(

	@field:SerializedName("success")
	val success: Boolean? = null,

	@field:SerializedName("highest_streak")
	val highestStreak: Int? = null,

	@field:SerializedName("current_streak")
	val currentStreak: Int? = null,

	@field:SerializedName("tasks")
	val tasks: List<DailyTasksItem>? = null,

	@field:SerializedName("info")
	val info: String? = null
)
