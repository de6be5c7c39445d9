/*
 * Groups the lists for one fitness view payload, each filled by Gson from the JSON key named in
 * its annotation.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * A list stays null, not empty, when its key is missing; fithubTiles is read from the key fithub.
 */
data class View(

    @SerializedName("daily_steps")
    val dailySteps: List<DailyStepsItem>? = null,

    @SerializedName("health_information")
    val healthInformation: List<HealthInformationItem>? = null,

    @SerializedName("challenge")
    val challenge: List<ChallengeItem>? = null,

    @SerializedName("banners")
    val banners: List<BannersItem>? = null,

    @SerializedName("fithub")
    val fithubTiles: List<FithubTileItem>? = null
)
