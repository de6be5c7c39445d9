/*
 * When executed, clears the activity's map state and views, then resets its timer.
 */
package com.welneLia.accare

class ResetMapVariablesCallback internal constructor(
    private val activity: StepsPathMapActivity
) : ResetPreviousActivityVariables {
    override fun execute() {
        activity.clearAllMapVariablesAndResetViews()
        activity.resetTimer()
    }
}
