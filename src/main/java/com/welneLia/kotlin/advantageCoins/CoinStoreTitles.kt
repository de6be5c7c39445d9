package com.welneLia.kotlin.advantageCoins

/**
 * A section title of the coin store home, followed in the list by its banners.
 */
data class CoinStoreTitles(
    var title: String
)
