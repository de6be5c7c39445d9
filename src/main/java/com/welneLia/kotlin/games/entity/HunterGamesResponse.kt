/*
 * Gson-mapped reply holding an info message, a success flag and the game redirect URL, each of
 * which may be null.
 */
package com.welneLia.kotlin.games.entity

import com.google.gson.annotations.SerializedName

class HunterGamesResponse {

    @SerializedName("info")
    var info: String? = null

    @SerializedName(value = "success")
    var success: Boolean? = null

    @SerializedName(value = "gaming_redirect_url")
    var url: String? = null
}
