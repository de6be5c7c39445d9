/*
 * Retrofit interface for one suspending POST call: the token goes in a header, each map entry
 * becomes a query parameter, and the filter request is the body.
 */
package com.welneLia.deloitte.ui.leaderboard.api

import com.welneLia.deloitte.model.leaderboard.DeloitteLeaderboardResponse
import com.welneLia.deloitte.model.leaderboard.FilterRequest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface LeaderBoardApi {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @POST("/in/api/v1/performance_leaderboard")
    suspend fun getLeaderboardData(
        @Header("token") token: String,
        @QueryMap queryParams: Map<String, String>,
        @Body filterRequest: FilterRequest
    ): Response<DeloitteLeaderboardResponse>

}
