/*
 * Holds one KPI entry that Gson fills from JSON, with its milestones nested as a list of
 * MilestoneItem.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so any absent key stays null; achieved arrives as a string, not
 * a number.
 */
data class KpisItem(
	@field:SerializedName("kpi_type")
	val kpiType: String? = null,
	@field:SerializedName("kpi_name")
	val kpiName: String? = null,
	@field:SerializedName("milestone")
	val milestone: List<MilestoneItem>? = null,
	@field:SerializedName("target_type")
	val targetType: String? = null,
	@field:SerializedName("achieved")
	val achieved: String? = null,
	@field:SerializedName("milestone_type")
	val milestoneType: String? = null,
	@field:SerializedName("id")
	val id: String? = null,
	@field:SerializedName("parameter_type")
	val parameterType: String? = null,
	@field:SerializedName("updated_at")
	val updatedAt: String? = null
)
