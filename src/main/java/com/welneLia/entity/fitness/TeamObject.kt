/*
 * Holds one team record as Gson reads it from JSON, with each annotated field filled from the key
 * named in its annotation; the two unannotated flags are mutable, so they can be set after
 * parsing.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON keeps its default, such as 0 for maxMembers or null for id.
 */
data class TeamObject(
    @SerializedName("updated_at")
    val updatedAt: String? = null,

    @SerializedName("corporate_id")
    val corporateId: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("fitness_challenge_id")
    val fitnessChallengeId: Int? = null,

    @SerializedName("max_members")
    val maxMembers: Int = 0,

    @SerializedName("banner")
    val banner: Banner? = null,

    @SerializedName("current_member_count")
    val currentMemberCount: Int = 0,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("leader_user_id")
    val leaderUserId: Int? = null,

    @SerializedName("steps")
    val steps: Int? = null,

    @SerializedName("progress")
    val progress: Int = 0,

    @SerializedName("status")
    val status: String? = null,

    var isJoined: Boolean = false,
    var isCurrentTeamJoined: Boolean = false
){
}
