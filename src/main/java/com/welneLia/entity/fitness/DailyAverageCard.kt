/*
 * Gson model wrapping the "daily_average_card" list, which stays null when that key is missing.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class DailyAverageCard(
    @SerializedName("daily_average_card")
    val dailyAverageCard: List<DailyAverageCardItem>? = null
)
