package com.welneLia.widgets.luckyWheel

/**
 * What the prize sheet shows for a claimed spin (code to copy, logo, text), and the countdown to
 * the next spin that it starts when closed.
 */
interface CopyData {
    fun showTimer()
    fun prizeCode(): String?
    fun prizeImg(): String?
    fun prizeText(): String?
}
