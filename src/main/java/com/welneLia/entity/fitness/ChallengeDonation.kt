/*
 * Gson maps a JSON object of step-wallet and section fields onto this immutable value type,
 * matching each property to its snake_case key through @SerializedName.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; amounts
 * default to 0.0 and the section and deal ids to -1.
 */
data class ChallengeDonation(
    @SerializedName("total_steps_covered")
    val totalStepsCovered: Double = 0.0,
    @SerializedName("steps_frame")
    val stepsFrame: String? = null,
    @SerializedName("steps_wallet_balance")
    val stepsWalletBalance: Double = 0.0,
    @SerializedName("remaining_steps")
    val remainingSteps: Double = 0.0,
    @SerializedName("steps_per_point")
    val stepsPerPoint: Double? = null,
    @SerializedName("steps_icon")
    val stepsIcon: String? = null,
    @SerializedName("wallet_icon")
    val walletIcon: String? = null,
    @SerializedName("section_id")
    val sectionId: Int? = -1,
    @SerializedName("deal_type")
    val dealType: Int? = -1,
    @SerializedName("section_name")
    val sectionName: String? = null,
    @SerializedName("sort_by")
    val sortBy: String? = null
)
