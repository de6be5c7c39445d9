package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * A sales-contest KPI of an incentive plan (kept in GetData): its id, sent as kpi_id, and the name the KPI filters show.
 */
data class KpiIdsData(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = ""
)
