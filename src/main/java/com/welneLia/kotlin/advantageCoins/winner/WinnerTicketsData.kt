/*
 * Wraps one ticket string and numbers it from a shared counter.
 */
package com.welneLia.kotlin.advantageCoins.winner

class WinnerTicketsData(val ticket: String) {
    var id:Int = initialVal++
    companion object {
        var initialVal = 1
    }
}
