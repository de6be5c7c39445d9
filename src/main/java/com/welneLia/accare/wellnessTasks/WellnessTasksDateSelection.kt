/*
 * Switches the task screen to a newly chosen date. It records the date and shows the shimmer, then
 * fetches that day's tasks. It refreshes the UI and the completed-count label from the date strip,
 * then restores the content and unlocks the strip. Any exception restores the same state and shows
 * a generic error dialog.
 */
package com.welneLia.accare.wellnessTasks

import com.welneLia.R
import com.welneLia.kotlin.utility.extensions.showAlertDialog

internal class WellnessTasksDateSelection(
    private val activity: WellnessTasksActivity,
    private val selectedDate: String
) {

    suspend fun run() {
        try {
            // The date is stored before the fetch because the lookup below compares strip entries
            // against it.
            activity.currentSelectedDate = convertToLocalDate(selectedDate)
            activity.showContentShimmerOnly()
            val taskInfo = activity.getTaskInfo(activity, selectedDate)
            // When getTaskInfo returns null, the screen and label are left as they were, but the
            // content still shows again and the date strip is unlocked.
            taskInfo?.let {
                activity.updateUIState(it)

                // A null day becomes an empty string before conversion. A missing adapter or list
                // gives -1, so the label is left unchanged.
                val index = activity.datesAdapter?.currentList?.indexOfFirst {
                    convertToLocalDate(it.day ?: "") == activity.currentSelectedDate
                } ?: -1
                if (index != -1) {
                    val task = activity.datesAdapter?.currentList?.get(index)
                    // For example, completedTasks 3 and totalTasks 5 make the label read 3/5 Tasks
                    // completed today.
                    activity.binding.tvTasksCompleted.text =
                        "${task?.completedTasks}/${task?.totalTasks} Tasks completed today"
                }
            }
            activity.showTaskContentOnly()
            activity.setDateRecyclerViewTouchEnabled(true)
        } catch (e: Exception) {
            activity.showTaskContentOnly()
            activity.setDateRecyclerViewTouchEnabled(true)
            showAlertDialog(
                activity,
                "",
                activity.getString(R.string.some_error_occured),
                true
            )
        }
    }
}
