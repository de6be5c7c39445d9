/*
 * Holds one user's step activity for a single day, mapped from JSON by Gson, together with a daily
 * step target.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

data class StepsInfoData(

    @SerializedName("id")
    var id:Int? = null,

    @SerializedName("user_id")
    var userId:Int? = null,

    @SerializedName("current_day_steps")
    var currentDaySteps:Int = 0,

    @SerializedName("day")
    var day:String? = null,

    @SerializedName("daily_milestone")
    var mileStone:Int = 6000,

    @SerializedName("current_day_distance")
    var currentDayDistance:Float? = 0.0f,

    @SerializedName("activity_minutes")
    var activityMinutes:Int? = 0,

    @SerializedName("calories_burned")
    var caloriesBurned:Float? = 0.0f
)
