/*
 * Holds one announcement as Gson parses it from the JSON keys named in the annotations. Every
 * field is nullable with a null default, so missing keys stay null.
 */
package com.welneLia.announcements.model

import com.google.gson.annotations.SerializedName

/**
 * is_send_mail is read as a string, while the other flags are booleans.
 */
data class Announcement(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("published_date")
    val publishedDate: String? = null,
    @SerializedName("is_send_mail")
    val isSendMail: String? = null,
    @SerializedName("is_announcement_scheduled_Show_Checkbox")
    val isAnnouncementScheduled: Boolean? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("is_admin")
    val isAdmin: Boolean? = null,
    @SerializedName("pin")
    val pin: Boolean? = null,
    @SerializedName("media")
    val media: List<MediaItem>? = null,
)
