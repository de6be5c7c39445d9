/*
 * Gson model of nutrition totals: the current value against its target, the unit to show them in,
 * and per-metric breakdown entries.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

data class NutritionInfo(

    @SerializedName("total_current_value")
    val totalCurrentValue: Double? = null,

    @SerializedName("total_target")
    val totalTarget: Double? = null,

    @SerializedName("total_display_unit")
    val totalDisplayUnit: String? = null,

    @SerializedName("breakdown_metrics")
    val breakdownMetrics: List<BreakdownMetricsItem?>? = null
)
