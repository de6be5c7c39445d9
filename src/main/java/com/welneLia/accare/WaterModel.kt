/*
 * A Gson-mapped record of one user's water tracking for a day. The JSON key "daily_delta" fills
 * dailyData, and the constructor defaults are 0 and 9.
 */
package com.welneLia.accare

import com.google.gson.annotations.SerializedName

data class WaterModel(
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("user_id")
    var userId: Int? = null,

    @SerializedName("day")
    var day: String? = null,

    @SerializedName("daily_delta")
    var dailyData: Int = 0,

    @SerializedName("daily_milestone")
    var dailyMilestone: Int = 9,
)
