/*
 * Wraps one page of announcements together with its total count and page count, as read from the
 * response.
 */
package com.welneLia.announcements.model

import com.google.gson.annotations.SerializedName

data class AnnouncementData(
    @SerializedName("total_count")
    val totalCount: Int? = null,
    @SerializedName("number_of_pages")
    val numberOfPages: Int? = null,
    @SerializedName("broadcast_data")
    val broadcastData: List<Announcement>? = null,
)
