/*
 * Restores the edit sheet after a failed update. It hides the loader and re-enables submit, cancel
 * and close. It makes the dialog cancellable again and shows the error in a toast.
 */
package com.welneLia.accare.wellnessTasks

import android.view.View
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.databinding.WellnessTasksEditBottomsheetBinding

internal class WellnessTasksEditUpdateFailure(
    private val binding: WellnessTasksEditBottomsheetBinding,
    private val dialog: BottomSheetDialog,
    private val sheet: WellnessTasksActivity.WellnessTasksEditBottomSheet,
    private val e: Exception,
) {

    fun run() {
        binding.loadingContainer.visibility = View.GONE
        binding.btnSubmit.isEnabled = true
        binding.btnCancel.isEnabled = true
        binding.imgClose.isEnabled = true
        dialog.setCancelable(true)
        // The sheet stays open so the user can resubmit. A null message appears as the text null.
        Toast.makeText(
            sheet.context,
            "Failed to update tasks: ${e.message}",
            Toast.LENGTH_SHORT
        ).show()
    }
}
