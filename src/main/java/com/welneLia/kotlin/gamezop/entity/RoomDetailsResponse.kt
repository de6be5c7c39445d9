/*
 * Room setup reply (player limits, wait, rounds, room id), filled field by field by Gson.
 */
package com.welneLia.kotlin.gamezop.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field defaults to null, so a key missing from the JSON stays null rather than zero or
 * false.
 */
class RoomDetailsResponse : Serializable {
    @SerializedName("info")
    var info: String? = null
    @SerializedName("maxPlayers")
    var maxPlayers: Int? = null
    @SerializedName("maxWait")
    var maxWait: Int? = null
    @SerializedName("minPlayers")
    var minPlayers: Int? = null
    @SerializedName("roomId")
    var roomId: String? = null
    @SerializedName("rounds")
    var rounds: Int? = null
    @SerializedName("success")
    var success: Boolean? = null
}
