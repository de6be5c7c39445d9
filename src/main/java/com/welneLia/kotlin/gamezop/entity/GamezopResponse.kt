/*
 * Gson-mapped wrapper for the "games" list, Parcelable so it can travel between Android
 * components.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class GamezopResponse(
    @SerializedName("games")
    var games: List<Game>? = emptyList(),
): Parcelable
