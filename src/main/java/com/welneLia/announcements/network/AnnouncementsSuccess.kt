/*
 * Success state for an announcements request, carrying the parsed response.
 */
package com.welneLia.announcements.network

import com.welneLia.announcements.model.AnnouncementsResponse

data class AnnouncementsSuccess(val response: AnnouncementsResponse) : AnnouncementStates()
