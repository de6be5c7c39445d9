/*
 * Singleton that creates the leaderboard service once and returns each fetch as a Flow of
 * ApiResponse values built by getNetworkCallResultFlow.
 */
package com.welneLia.deloitte.ui.leaderboard.api

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.deloitte.model.leaderboard.DeloitteLeaderboardResponse
import com.welneLia.deloitte.model.leaderboard.FilterRequest
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow

import kotlinx.coroutines.flow.Flow

object LeaderBoardRepo {
    /**
     * Built when the object is first accessed, then shared by every call.
     */
    private val service = ApiClient.getRxClient().create(LeaderBoardApi::class.java)

    suspend fun getLeaderboardData(
        token:String,
        queryMap: HashMap<String, String>,
        filterRequest: FilterRequest
    ): Flow<ApiResponse<DeloitteLeaderboardResponse>> {
        // The lambda only makes the request; turning its Response into ApiResponse is left to
        // getNetworkCallResultFlow.
        return getNetworkCallResultFlow {
            service.getLeaderboardData(token, queryMap, filterRequest)
        }
    }


}
