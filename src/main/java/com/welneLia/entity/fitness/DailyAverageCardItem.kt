/*
 * Gson model pairing a daily average value with its list of individual card entries.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class DailyAverageCardItem(

    @SerializedName("daily_avg")
    val dailyAvg: Int = 0,

    @SerializedName("individual_card")
    val individualCard: List<IndividualCardItem>? = null
)
