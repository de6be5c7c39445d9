/*
 * Declares the contract for fetching one page of challenge participants as a flow of network
 * results, with a flag choosing team or individual lookup and optional search text.
 */
package com.welneLia.accare.fitnessChallengeParticipants.repository

import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantsResponse
import com.welneLia.kotlin.utility.ApiResponse
import kotlinx.coroutines.flow.Flow

interface FitnessChallengeParticipantsRepository {
    suspend fun getParticipants(
        token: String,
        challengeId: Int,
        isTeamChallenge: Boolean,
        page: Int,
        pageSize: Int,
        searchQuery: String = ""
    ): Flow<ApiResponse<ParticipantsResponse>>
}
