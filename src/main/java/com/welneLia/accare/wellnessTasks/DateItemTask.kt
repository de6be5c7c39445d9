/*
 * Gson model of one day's task summary. Only completedTasks is a var, so it can be changed after
 * parsing while the others stay fixed.
 */
package com.welneLia.accare.wellnessTasks

import com.google.gson.annotations.SerializedName

data class DateItemTask(

	@field:SerializedName("total_tasks")
	val totalTasks: Int? = null,

	@field:SerializedName("completed_tasks")
	var completedTasks: Int? = null,

	@field:SerializedName("day")
	val day: String? = null,

	@field:SerializedName("status")
	val status: Int? = null,

	@field:SerializedName("point")
	val point: Int? = null
)
