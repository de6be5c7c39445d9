/*
 * Retrofit interface with two suspending GET calls, each sending the token in a "token" request
 * header.
 */
package com.welneLia.accare.badges

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface BadgesAndStreaksApi {

    @GET("/api/v1/get_fitness_badges")
    suspend fun getFitnessBadges(
        @Header("token") token: String
    ): Response<FitnessBadges>

    @GET("/api/v1/fetch_fitness_events")
    suspend fun getFitnessEvents(
        @Header("token") token: String
    ): Response<BadgeEventListingResponse>
}
