/*
 * Gson model of one reminder text and its picture, read from the image key.
 */
package com.welneLia.accare.nutritionHome.model

import com.google.gson.annotations.SerializedName

data class ReminderItem(
    @SerializedName("image")
    val reminderImage: String? = null,

    @SerializedName("reminder")
    val reminder: String? = null
)
