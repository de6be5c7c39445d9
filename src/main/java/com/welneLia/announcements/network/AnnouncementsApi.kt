/*
 * Retrofit endpoint that posts an announcement request with the auth token in a "token" header and
 * returns the raw HTTP response, body included.
 */
package com.welneLia.announcements.network

import com.welneLia.announcements.model.AnnouncementRequest
import com.welneLia.announcements.model.AnnouncementsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface AnnouncementsApi {

    @POST("/list_of_announcements")
     suspend fun getAnnouncements(
        @Header("token") token: String,
        @Body request: AnnouncementRequest
    ): Response<AnnouncementsResponse>


}
