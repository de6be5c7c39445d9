/*
 * Carries a user's health profile, goal settings and reward summary as parsed from JSON by Gson.
 * Snake_case keys are mapped with @SerializedName, and the other properties must match their JSON
 * keys by name.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName
import com.welneLia.accare.badges.BadgesItem
import com.welneLia.accare.badges.TrophyDetails

/**
 * Several parameters have no default, so there is no no-argument constructor and Gson builds the
 * object without running the constructor. Kotlin defaults such as isTiersOn = false are then not
 * applied, and non-null types like email or profileImage can still hold null when their key is
 * missing.
 */
data class UserHealthDetails(
    val id: Int,
    val height: Double?,
    val diabetes: Boolean?,
    val smoking: Boolean?,
    val createdAt: String,
    val updatedAt: String,
    val userId: Int,
    val weight: Double?,
    val age : Int?,
    val gender : String?,
    val bmi : Double?,
    val region : String?,
    @SerializedName("physical_activity") val physicalActivity : String?,
    @SerializedName("full_name") val fullName : String?,
    val email : String,
    @SerializedName("profile_image") val profileImage : String,
    @SerializedName("profile_background") val profileBackground : String? = null,
    @SerializedName("completion_percent") val completionPercent : Double,
    @SerializedName("goal") val goal : Double?,
    @SerializedName("goal_type") val goalType : String,
    @SerializedName("goal_rate") val goalRate : Double?,
    @SerializedName("is_tiers_on") val isTiersOn : Boolean? = false,
    @SerializedName("total_points") val totalPoints : String? = null,
    @SerializedName("badges") val badges : List<BadgesItem>?,
    @SerializedName("trophy") val trophyDetails : TrophyDetails? = null,
)
