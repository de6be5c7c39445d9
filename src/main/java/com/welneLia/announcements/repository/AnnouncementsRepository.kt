/*
 * Single shared access point for fetching announcements. It builds the AnnouncementsApi service
 * once from the Retrofit client and hands each call to getNetworkCallResultFlow, which turns the
 * Response into a Flow of ApiResponse.
 */
package com.welneLia.announcements.repository

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.announcements.model.AnnouncementRequest
import com.welneLia.announcements.model.AnnouncementsResponse
import com.welneLia.announcements.network.AnnouncementsApi
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow
import kotlinx.coroutines.flow.Flow

object AnnouncementsRepository {

    private val service = ApiClient.getRxClient().create(AnnouncementsApi::class.java)

    suspend fun getAnnouncements(token: String, request: AnnouncementRequest): Flow<ApiResponse<AnnouncementsResponse>> = getNetworkCallResultFlow {
        service.getAnnouncements(token, request)
    }
}
