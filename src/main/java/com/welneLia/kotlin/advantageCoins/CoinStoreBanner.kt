/*
 * A banner image string paired with its redirection key.
 */
package com.welneLia.kotlin.advantageCoins

data class CoinStoreBanner(
    var bannerImage : String,
    var redirectionKey : String
)
