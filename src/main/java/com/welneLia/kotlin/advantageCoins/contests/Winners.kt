/*
 * Holds one contest winner's display name, rank and ticket identifier.
 */
package com.welneLia.kotlin.advantageCoins.contests

data class Winners(
    var name: String,
    var rank: Int,
    var ticketId: String
)
