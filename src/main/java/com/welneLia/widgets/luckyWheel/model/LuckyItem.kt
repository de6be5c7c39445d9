package com.welneLia.widgets.luckyWheel.model

/** One spoke of the prize wheel: brand name above, offer below, on its colour. */
class LuckyItem {
    var secondaryText: String? = null
    var secondaryTextBottom: String? = null
    var color: Int = 0
}
