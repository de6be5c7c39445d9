/*
 * Holds one sales-contest KPI read by Gson, with its achieved value, its latest change and an
 * optional milestone list.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only achieved and latestChange are var, so they can change after parsing; their defaults apply
 * when the object is built in Kotlin code.
 */
data class Kpi(

	@SerializedName("achieved")
	var achieved: String = "",

	@SerializedName("id")
	val id: String,

	@SerializedName("is_eligible")
	val isEligible: Boolean?,

	@SerializedName("kpi_name")
	val kpiName: String,

	@SerializedName("kpi_type")
	val kpiType: String,

	@SerializedName("latest_change")
	var latestChange :String? = "0",

	@SerializedName("milestone")
	val milestone: ArrayList<Milestone>?,

	@SerializedName("milestone_type")
	val milestoneType: String,

	@SerializedName("parameter_type")
	val parameterType: String,

	@SerializedName("target_type")
	val targetType: String
)
