/*
 * Completes a successful task edit by recomputing completion and reloading the selected date. It
 * then unlocks the sheet's controls and dismisses the sheet.
 */
package com.welneLia.accare.wellnessTasks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.databinding.WellnessTasksEditBottomsheetBinding

internal class WellnessTasksEditUpdateSuccess(
    private val isUpdated: Boolean,
    private val activity: WellnessTasksActivity,
    private val modifiedList: List<TasksItem>,
    private val binding: WellnessTasksEditBottomsheetBinding,
    private val dialog: BottomSheetDialog,
) {

    fun run() {
        // A false isUpdated throws, and the caller's catch sends it to
        // WellnessTasksEditUpdateFailure.
        if (isUpdated) {
            activity.getTasksCompletion(modifiedList)
            activity.refreshData(activity.currentSelectedDate, true)
            binding.loadingContainer.visibility = View.GONE
            binding.btnSubmit.isEnabled = true
            binding.btnCancel.isEnabled = true
            binding.imgClose.isEnabled = true
            dialog.setCancelable(true)
            dialog.dismiss()
        } else throw Exception("Failed to update")
    }
}
