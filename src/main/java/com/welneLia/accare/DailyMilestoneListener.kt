/*
 * Callback that receives the saved positive step goal from the bottom sheet.
 */
package com.welneLia.accare

interface DailyMilestoneListener {
    fun onMilestoneSet(milestone:Int)
}
