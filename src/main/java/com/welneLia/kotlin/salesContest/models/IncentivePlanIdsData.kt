/*
 * Gson model of an incentive plan: its id, name and nullable KPI list.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class IncentivePlanIdsData(
	@SerializedName("id")
	val id: String,

	@SerializedName("kpis")
	val kpis: ArrayList<KpiIdsData>?,

	@SerializedName("name")
	val name: String
)
