/*
 * Shows a date-keyed step map on the challenge details screen. The last entry's currentDaySteps
 * becomes the step count label, or "0" when the map is empty. The map is then filled to month end,
 * and the weekly and monthly bar charts are built from it.
 */
package com.welneLia.accare

import com.welneLia.entity.StepsInfoData

import java.util.TreeMap

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.applyTargetChangesCoroutine(
    stepSet: TreeMap<String, StepsInfoData>,
    activity: ChallengeDetailsActivity
) {
    // Read before fillDatesUntilEndOfMonth runs, so both charts get the entry count from before
    // that call.
    val stepDataSize = stepSet.keys.size

    val lastEntryStepsData = stepSet.lastEntry()?.value

    if (lastEntryStepsData != null) {
        activity.binding.tvStepCount.text =
            "${lastEntryStepsData.currentDaySteps}"
    } else {
        activity.binding.tvStepCount.text = "0"
    }

    activity.fillDatesUntilEndOfMonth(stepSet)

    activity.setupBarGraphData(activity.binding.barchartWeekly, stepSet, StepDataType.WEEKLY, stepDataSize)
    activity.setupBarGraphData(activity.binding.barchartMonthly, stepSet, StepDataType.MONTHLY,stepDataSize)
}
