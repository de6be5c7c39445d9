/*
 * Mutable data class holding one prize claim's identifiers, ticket and display fields.
 */
package com.welneLia.kotlin.advantageCoins.contests

data class ClaimNow(
    var prizeId: Int,
    var contestId: Int,
    var contestType: String,
    var ticketId: String,
    var prizeImage: String,
    var prizeType: String,
    var prizeDescription: String
)
