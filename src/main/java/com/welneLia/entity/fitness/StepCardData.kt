/*
 * Holds one step card read by Gson; both step counts are var and start at zero, so they can change
 * after parsing.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class StepCardData (
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("card_color")
    val cardColor: String,
    @SerializedName("total_steps")
    var totalSteps: Int = 0,
    @SerializedName("current_day_steps")
    var currentDaySteps: Int = 0
)
