/*
 * Parcelable pair holding a banner value and a game URL, with no parser.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Banner (
    var banner: String? = null,
    var gameUrl: String? = null
) : Parcelable
