/*
 * Shows a list of strings in a bottom sheet dialog at least half the screen tall; the adapter
 * passes the chosen string to the caller's action and can close the sheet through a dismiss
 * callback.
 */
package com.welneLia.kotlin.personalLoan.form.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.PersonalLoanFormBottomSheetBinding
import com.welneLia.kotlin.personalLoan.form.adapters.FormOptionsAdapter

object FormOptionsBottomSheet {

    fun openBottomSheet(dataList: List<String>, context: Context, action: (String) -> Unit) {
        val inflater = LayoutInflater.from(context)
        val binding = PersonalLoanFormBottomSheetBinding.inflate(inflater)
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(binding.root)
        binding.rvOptions.layoutManager = LinearLayoutManager(context)
        // The trailing lambda gives the adapter a way to close this sheet.
        binding.rvOptions.adapter = FormOptionsAdapter(
            dataList,
            context,
            action
        ) { dismissBottomSheet(bottomSheetDialog) }

        val displayMetrics = DisplayMetrics()
        // The context must be an Activity; any other Context makes this cast throw
        // ClassCastException.
        val activity = context as Activity
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Example: a display 2000 pixels tall gives a minimum height of 1000 pixels.
        val height = (displayMetrics.heightPixels * 0.5).toInt()
        binding.root.minimumHeight = height
        // The close icon dismisses the dialog only while it is still showing.
        binding.ivClose.setOnClickListener(View.OnClickListener {
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        })
        bottomSheetDialog.show()
    }


    private fun dismissBottomSheet(dialog: BottomSheetDialog) {
        dialog.dismiss()
    }
}
