/*
 * Gson model pairing a KPI id with a milestone name, both nullable.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

data class GroupEligibilityItem(

	@field:SerializedName("kpi_id")
	val kpiId: String? = null,

	@field:SerializedName("milestone_name")
	val milestoneName: String? = null
	)
