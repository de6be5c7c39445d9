package com.welneLia.amazonMarketplace.Model

/**
 * A vendor item's "details" object; the app parses it with the item but reads none of its keys.
 */
class Details
