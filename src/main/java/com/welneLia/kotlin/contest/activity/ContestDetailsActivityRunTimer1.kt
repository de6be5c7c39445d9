/*
 * Counts down to a target time in one-second ticks. Each tick writes the remaining days, hours,
 * minutes and seconds into the contest details screen's four text views. When the countdown ends,
 * all four are set to "00".
 */
package com.welneLia.kotlin.contest.activity

import android.os.CountDownTimer

class ContestDetailsActivityRunTimer1(millisInFuture: Long, private val activity: ContestDetailsActivity) :
    CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Example: 90061000 ms gives 90061 s, 1501 min, 25 h and 1 day, and the modulo steps below
        // show each of them as 1.
        val seconds = millisUntilFinished / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        activity.binding.tvDays.text = activity.run { days.min2Digit() }
        activity.binding.tvHours.text = activity.run { (hours%24).min2Digit() }
        activity.binding.tvMinutes.text = activity.run { (minutes%60).min2Digit() }
        activity.binding.tvSeconds.text = activity.run { (seconds%60).min2Digit() }
    }

    override fun onFinish() {
        activity.binding.tvDays.text = "00"
        activity.binding.tvHours.text = "00"
        activity.binding.tvMinutes.text = "00"
        activity.binding.tvSeconds.text = "00"

    }
}
