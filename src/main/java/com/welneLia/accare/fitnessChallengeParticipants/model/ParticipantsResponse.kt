/*
 * Gson model for both participant endpoints.
 */
package com.welneLia.accare.fitnessChallengeParticipants.model

import com.google.gson.annotations.SerializedName
import com.welneLia.entity.fitness.ChallengeParticipant

data class ParticipantsResponse(
    val success: Boolean,
    val data: List<ChallengeParticipant>?,
    @SerializedName("total_entries") val totalEntries: Int,
    val info: String?
)
