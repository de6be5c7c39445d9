/*
 * Models the response envelope: info text, a success flag, a boolean cdn_link flag and the
 * announcement page under response. @field puts the annotations on the Java fields.
 */
package com.welneLia.announcements.model

import com.google.gson.annotations.SerializedName

data class AnnouncementsResponse(

    @field:SerializedName("info")
    val info: String? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("cdn_link")
    val cdnLink: Boolean? = null,

    @field:SerializedName("response")
    val response: AnnouncementData? = null
)
