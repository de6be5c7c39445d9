/*
 * Declares Retrofit suspend calls for challenge participants and team members. Each sends the
 * token header and free-form query parameters. Results come wrapped in Response, so callers check
 * the HTTP status before reading the body.
 */
package com.welneLia.accare.fitnessChallengeParticipants.api

import com.welneLia.accare.fitnessChallengeParticipants.model.ParticipantsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.QueryMap

/**
 * Keeps Map<String, Any> from becoming a wildcard type in Java, which Retrofit would reject for
 * the QueryMap parameter.
 */
@JvmSuppressWildcards
interface ParticipantsApiService {

    /**
     * A leading slash makes Retrofit resolve the path from the host root, dropping any path in the
     * base URL.
     */
    @GET("/api/v1/fitness/get_fitness_challenge_participants")
    suspend fun getChallengeParticipants(
        @Header("token") token: String,
        @QueryMap queryParams: Map<String, Any>
    ): Response<ParticipantsResponse>

    @GET("/api/v1/fitness/challenge_team_members")
    suspend fun getTeamParticipants(
        @Header("token") token: String,
        @QueryMap queryParams: Map<String, Any>
    ): Response<ParticipantsResponse>
}
