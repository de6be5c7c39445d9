/*
 * Implements the participants lookup by routing each request to one of two service endpoints,
 * chosen by the team flag. Both paths build a query map of id, page, page size and search text,
 * then wrap the service call in getNetworkCallResultFlow, so callers collect an ApiResponse flow
 * instead of a raw result.
 */
package com.welneLia.accare.fitnessChallengeParticipants.repository

import com.welneLia.accare.fitnessChallengeParticipants.api.ParticipantsApiService
import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantsResponse
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow
import kotlinx.coroutines.flow.Flow

class FitnessChallengeParticipantsRepositoryImpl(
    private val service: ParticipantsApiService
) : FitnessChallengeParticipantsRepository {

    override suspend fun getParticipants(
        token: String,
        challengeId: Int,
        isTeamChallenge: Boolean,
        page: Int,
        pageSize: Int,
        searchQuery: String
    ): Flow<ApiResponse<ParticipantsResponse>> {
        // The challengeId argument is passed unchanged either way; for team challenges it is sent
        // under the team id key.
        return if (isTeamChallenge) {
            getTeamChallengeParticipants(token, challengeId, page, pageSize, searchQuery)
        } else {
            getChallengeParticipants(token, challengeId, page, pageSize, searchQuery)
        }
    }

    /**
     * Sends the received id under fitness_challenge_team_id, so the caller's challengeId must hold
     * the team's id here.
     */
    private suspend fun getTeamChallengeParticipants(
        token: String,
        teamId: Int,
        page: Int,
        pageSize: Int,
        searchQuery: String
    ): Flow<ApiResponse<ParticipantsResponse>> {
        return getNetworkCallResultFlow {
            service.getTeamParticipants(
                token,
                mapOf(
                    "fitness_challenge_team_id" to teamId,
                    "page" to page,
                    "entries_per_page" to pageSize,
                    "search" to searchQuery
                )
            )
        }
    }

    private suspend fun getChallengeParticipants(
        token: String,
        challengeId: Int,
        page: Int,
        pageSize: Int,
        searchQuery: String
    ): Flow<ApiResponse<ParticipantsResponse>> {
        // Uses the same paging and search keys as the team path; only the id key and the service
        // method differ.
        return getNetworkCallResultFlow {
            service.getChallengeParticipants(
                token,
                mapOf(
                    "id" to challengeId,
                    "page" to page,
                    "entries_per_page" to pageSize,
                    "search" to searchQuery
                )
            )
        }
    }
}
