/*
 * Gson model of one incentive with its KPI ids, eligibility flags and points.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Unlike the other fields, totalKpi and kpiAchieved are var and unannotated, so they can be
 * updated after construction.
 */
data class Incentive(
	@SerializedName("has_eligibility_condition") val hasEligibilityCondition: Boolean?,
	@SerializedName("id") val id: String,
	@SerializedName("incentive_name") val incentiveName: String,
	@SerializedName("is_eligible") val isEligible: Boolean?,
	@SerializedName("kpi_ids") val kpiIds: ArrayList<String>?,
	@SerializedName("nudge") val nudge: String?,
	@SerializedName("penalised") val penalised: Boolean?,
	@SerializedName("points") val points: Int? = 0,
	var totalKpi:Int = 0,
	var kpiAchieved:Int = 0
)
