/*
 * Wraps the UserChallengeDetail found under JSON key data, null when absent.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class ChallengeDetailModel(
    @SerializedName("data") val data: UserChallengeDetail? = null
)
