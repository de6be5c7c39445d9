/*
 * Carries one day's entry of a progress card, which Gson reads from snake_case JSON keys.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * A missing completion_progress or is_current key reads as 0 or false, while is_completed stays
 * null.
 */
data class IndividualCardItem(
    @SerializedName("day_name")
    val dayName: String? = null,

    @SerializedName("day_no")
    val dayNo: Int? = null,

    @SerializedName("completion_progress")
    val completionProgress: Int = 0,

    @SerializedName("is_current")
    val isCurrent: Boolean = false,

    @SerializedName("is_completed")
    val isCompleted: Boolean? = null

)
