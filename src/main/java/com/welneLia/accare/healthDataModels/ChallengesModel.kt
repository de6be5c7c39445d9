/*
 * Gson model for one challenge, with its progress, status, creator, challenge and target types,
 * and a participation flag.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * The key completion_percent feeds completionProgress and completion_status feeds challengeStatus,
 * which defaults to -1; most parameters lack defaults, so there is no no-argument constructor.
 */
data class ChallengesModel(
    @SerializedName(value = "completion_percent")
    val completionProgress: Int,
    @SerializedName(value = "id")
    val id: Int,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "subtitle")
    val subTitle: String,
    @SerializedName(value = "icon")
    val icon: String,
    @SerializedName(value = "completion_status")
    var challengeStatus: Int =-1,
    @SerializedName(value = "creator_type")
    var creatorType: String,
    @SerializedName(value = "challenge_type")
    var challengeType: String,
    @SerializedName(value = "target_type")
    var targetType: String,
    @SerializedName(value = "can_participate")
    var canParticipate: Boolean? = null
)
