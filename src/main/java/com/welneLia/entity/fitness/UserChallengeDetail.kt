/*
 * Holds one user's fitness challenge record as parsed from JSON by Gson, with each property bound
 * to a snake_case key through its SerializedName annotation. Gson fills the immutable properties,
 * and most of them are nullable, so a missing key leaves null. The two mutable text properties at
 * the end have no annotation and can be set after parsing. WinCondition and DailyAverageCardItem
 * are nested objects that Gson parses with the same rules.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor. Gson
 * can call it, and any key absent from the JSON then keeps its default, such as 0 for stepSum or
 * an empty string for inviteCode. The properties typed Any? take whatever Gson's object adapter
 * produces. A JSON number such as 5 arrives as the Double 5.0, a string stays a String, and a
 * nested object becomes a map.
 */
data class UserChallengeDetail(
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("milestone_period")
    val milestonePeriod: Int? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("win_condition")
    val winCondition: WinCondition? = null,
    @SerializedName("prize")
    val prize: Any? = null,
    @SerializedName("duration")
    val duration: Long? = null,
    @SerializedName("goal_unit_count")
    val goalUnitCount: Any? = null,
    @SerializedName("goal_id")
    val goalId: Any? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("completion_status")
    val completionStatus: Int? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("cover_image")
    val coverImage: String? = null,
    @SerializedName("distance_sum")
    val distanceSum: Double = 0.0,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("challenge_type")
    val challengeType: String = "",
    @SerializedName("milestone_distance")
    val milestoneDistance: Long = 0L,
    @SerializedName("creator_type")
    val creatorType: String? = null,
    @SerializedName("is_disabled")
    val isDisabled: Boolean? = null,
    @SerializedName("fitness_challenge_id")
    val fitnessChallengeId: Int? = null,
    @SerializedName("completion_percent")
    val completionPercent: Int = 0,
    @SerializedName("burned_calories")
    val burnedCalories: Double = 0.0,
    @SerializedName("milestone_value")
    val milestoneValue: Long = 0L,
    @SerializedName("step_sum")
    val stepSum: Long = 0L,
    @SerializedName("walk_time_sum")
    val walkTimeSum: Long = 0L,
    @SerializedName("participant_count")
    val participantCount: Any? = null,
    @SerializedName("user_id")
    val userId: Int? = null,
    @SerializedName("metric")
    val metric: String? = null,
    @SerializedName("all_user_count")
    val allUserCount: Int? = null,
    @SerializedName("milestone_steps")
    val milestoneSteps: Long = 0L,
    @SerializedName("corporate_id")
    val corporateId: Int? = null,
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("visibility_type")
    val visibilityType: String? = null,
    @SerializedName("leaderboard_type")
    val leaderboardType: String? = null,
    @SerializedName("invite_code")
    val inviteCode: String = "",
    @SerializedName("invite_code_info")
    val inviteCodeInfo: String = "",
    @SerializedName("can_convert_steps_to_points")
    val canConvertStepsToPoints: Boolean = false,
    @SerializedName("daily_avg_card")
    val dailyAverageCard: DailyAverageCardItem? = null,
    @SerializedName("fitness_event_id")
    val fitnessEventId: Int? = null,
    var targetStepsText: String = "",
    var targetDistanceText: String = "",
)
