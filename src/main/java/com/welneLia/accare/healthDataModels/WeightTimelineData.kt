/*
 * One timeline point: day text, weight and goal floats, and progress_image left as an untyped
 * JsonObject.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class WeightTimelineData(
    @SerializedName("weight")
    val userWeight: Float = 0f,
    @SerializedName("day")
    val weightDate: String = "",
    @SerializedName("progress_image")
    val progressImg: JsonObject = JsonObject(),
    @SerializedName("goal")
    val goal: Float = 0f
)
