/*
 * Holds one sales-contest incentive as Gson reads it from JSON, with nested applicable-on and
 * condition items and the ids of the KPIs it uses. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves that property null instead of failing.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * The has_eligibility_condition key is read into showEligibilityCondition, so that property name
 * differs from its JSON key.
 */
data class IncentivesItem(

	@field:SerializedName("kpi_ids")
	val kpiIds: List<String?>? = null,

	@field:SerializedName("penalised")
	val penalised: Boolean? = null,

	@field:SerializedName("is_penalty")
	val isPenalty: Boolean? = null,

	@field:SerializedName("is_kpi_list")
	val isKpiList: Boolean? = null,

	@field:SerializedName("applicable_on")
	val applicableOn: List<ApplicableOnItem?>? = null,

	@field:SerializedName("incentive_name")
	val incentiveName: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("conditions")
	val conditions: List<ConditionsItem?>? = null,

	@field:SerializedName("nudge")
	val nudge: String? = null,

	@field:SerializedName("points")
	val points: Int? = null,

	@field:SerializedName("hide_incentives")
	val hideIncentives: Boolean? = null,

	@field:SerializedName("has_eligibility_condition")
	val showEligibilityCondition: Boolean? = null,

	@field:SerializedName("is_eligible")
	val isEligible: Boolean? = null

)
