/*
 * Gson-mapped profile and standing of the current user: name, id, rank, image and three amounts.
 */
package com.welneLia.kotlin.salesContest.models

import com.google.gson.annotations.SerializedName

/**
 * The possible, rewarded and provisional amounts are Strings, so any arithmetic must parse them
 * first; every field defaults to null.
 */
data class CurrentUserData (

    @SerializedName("full_name"         ) val fullName          : String? = null,
    @SerializedName("user_id"           ) val userId            : Int?    = null,
    @SerializedName("rank"              ) val rank              : Int?    = null,
    @SerializedName("possible_amount"   ) val possibleAmount    : String? = null,
    @SerializedName("rewarded_amount"   ) val rewardedAmount    : String? = null,
    @SerializedName("user_img"          ) val userImg           : String? = null,
    @SerializedName("provisional_amount") val provisionalAmount : String? = null

)
