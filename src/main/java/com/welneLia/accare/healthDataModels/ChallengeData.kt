/*
 * Gson model for a challenge's id and title, both nullable.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class ChallengeData(
    @SerializedName(value = "id")
    val id: Int? = null,

    @SerializedName(value = "title")
    val title: String? = null

) {
    /**
     * Shows only the title, printing "null" when it is absent.
     */
    override fun toString(): String {
        return "$title"
    }
}
