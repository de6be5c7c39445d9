/*
 * Holds a challenge's win-condition values as Gson maps them from the JSON keys named in the
 * annotations.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * milestone and milestoneType stay null when their keys are missing, while the numeric targets
 * fall back to zero; distanceTargetInMeters is read from the key spelled
 * distance_target_in_metres.
 */
data class WinCondition(
        @SerializedName("milestone")
        val milestone: Long? = null,

        @SerializedName("milestone_type")
        val milestoneType: String? = null,

        @SerializedName("target")
        val target: Long = 0,

        @SerializedName("max_team_members")
        val maxTeamMembers: Int = 0,

        @SerializedName("distance_target_in_metres")
        val distanceTargetInMeters: Double = 0.0,

        @SerializedName("default_displayed_metric")
        val defaultDisplayMetric: String? = null

        )
