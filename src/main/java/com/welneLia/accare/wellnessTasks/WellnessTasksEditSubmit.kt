/*
 * Submits tasks edited in the bottom sheet. It awaits activity.updateTasks, then passes the
 * outcome to the success or failure handler. Both handlers run on the main thread because they
 * change views and the dialog.
 */
package com.welneLia.accare.wellnessTasks

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.databinding.WellnessTasksEditBottomsheetBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class WellnessTasksEditSubmit(
    private val activity: WellnessTasksActivity,
    private val modifiedList: MutableList<TasksItem>,
    private val binding: WellnessTasksEditBottomsheetBinding,
    private val dialog: BottomSheetDialog,
    private val sheet: WellnessTasksActivity.WellnessTasksEditBottomSheet,
) {

    suspend fun run() {
        try {
            // The boolean result is not checked here. WellnessTasksEditUpdateSuccess decides what
            // a false value means.
            val isUpdated = activity.updateTasks(modifiedList)

            withContext(Dispatchers.Main) {
                WellnessTasksEditUpdateSuccess(
                    isUpdated,
                    activity,
                    modifiedList,
                    binding,
                    dialog
                )
                    .run()
            }
        } catch (e: Exception) {
            // This catch receives exceptions from updateTasks. It also receives the exception
            // WellnessTasksEditUpdateSuccess throws when isUpdated is false, since that exception
            // escapes withContext.
            withContext(Dispatchers.Main) {
                WellnessTasksEditUpdateFailure(binding, dialog, sheet, e).run()
            }
        }
    }
}
