/*
 * One day of check-in history: coins, milestone image and UI flags that default to false.
 */
package com.welneLia.kotlin.advantageCoins

data class CheckInHistory(
    var day : Int,
    var isCheckedIn   : Boolean,
    var coins : Int,
    var isMilestone : Boolean,
    var milestoneImgLink : String,
    var isTodayCheckedIn : Boolean = false,
    var isLottieVisibleAndPlayed : Pair<Boolean, Boolean> = Pair(false, false)
)
