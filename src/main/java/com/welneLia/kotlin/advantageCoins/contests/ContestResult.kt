/*
 * Serializable, mutable data class describing one contest, its timing and result announcement.
 */
package com.welneLia.kotlin.advantageCoins.contests

import java.io.Serializable

/**
 * Raw times are non-null strings; formatted times may be null.
 */
data class ContestResult(

    var contestId: Int,
    var contestName: String,
    var contestType: String,
    var bannerImage: String,
    var colourCode: String,
    var maxWinner: Int,
    var startContestTime: String,
    var endContestTime: String,
    var formattedStartContestTime: String?,
    var formattedEndContestTime: String?,
    var resultsAnnounced: Boolean,
) : Serializable
