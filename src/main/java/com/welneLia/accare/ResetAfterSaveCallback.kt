/*
 * Resets a SessionTrackerActivity: clears its map variables and views first, then its timer.
 */
package com.welneLia.accare

class ResetAfterSaveCallback(private val activity: SessionTrackerActivity): ResetPreviousActivityVariables {
    override fun execute() {
        activity.clearAllMapVariablesAndResetViews()
        activity.resetTimer()
    }
}
