/*
 * Describes one badge record that Gson builds from JSON, each property tied by @SerializedName to
 * a snake_case key. Every property is nullable and defaults to null, so a key missing from the
 * payload leaves that property null instead of failing.
 */
package com.welneLia.accare.badges

import com.google.gson.annotations.SerializedName

data class BadgesItem(

  @SerializedName("is_earned")
  val isEarned: Boolean? = null,

  @SerializedName("badge_earned_date")
	val badgeEarnedDate: String? = null,

  @SerializedName("metric_unearned")
	val metricUnearned: Int? = null,

  @SerializedName("badge_img")
	val badgeImg: String? = null,

  @SerializedName("received_count")
  val receivedCount: Int? = null,

  @SerializedName("end_date")
  val badgeEndDate: String? = null,

  @SerializedName("metric_type")
	val metricType: String? = null,

  @SerializedName("metric_value")
	val metricValue: Int? = null,

  @SerializedName("badge_name")
	val badgeName: String? = null,

  @SerializedName("completion_logic")
	val completionLogic: String? = null,

  @SerializedName("current_achievement")
	val currentAchievement: String? = null,
  @SerializedName("progress")
	val progress: String? = null,

  @SerializedName("points")
	val points: String? = null,

  @SerializedName("is_expired")
  val isExpired: Boolean? = null,
)
