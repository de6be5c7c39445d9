/*
 * Singleton repository that builds the badges API once and wraps each endpoint call in a Flow of
 * ApiResponse through getNetworkCallResultFlow.
 */
package com.welneLia.accare.badges

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow
import kotlinx.coroutines.flow.Flow

object BadgesAndStreaksRepo {

    /**
     * Created once when the object initializes, from the client returned by
     * ApiClient.getRxClient().
     */
    private val service: BadgesAndStreaksApi = ApiClient.getRxClient()
        .create(BadgesAndStreaksApi::class.java)

    suspend fun getFitnessBadges(token: String): Flow<ApiResponse<FitnessBadges>> {
        return getNetworkCallResultFlow { service.getFitnessBadges(token) }
    }

    suspend fun getFitnessEvents(token: String): Flow<ApiResponse<BadgeEventListingResponse>> {
        return getNetworkCallResultFlow { service.getFitnessEvents(token) }
    }
}
