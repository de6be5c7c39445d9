/*
 * Builds and shows a bottom sheet dialog that lists log actions. The close icon dismisses the
 * dialog directly, and each row tap dismisses it through the lambda given to LogActionsAdapter.
 * Navigation for a tapped row goes to the supplied ChangeFrag. A new adapter is created on every
 * call.
 */
package com.welneLia.accare.healthAdapters

import android.content.Context
import android.view.LayoutInflater

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.accare.ChangeFrag
import com.welneLia.databinding.LogActionsBottomsheetBinding

import java.util.ArrayList

object LogActionsBottomSheet {
    fun openBottomSheet(context: Context, actionList: ArrayList<LogActionsData>, changeFrag: ChangeFrag){
        val dialog = BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme)
        val bottomSheetBinding = LogActionsBottomsheetBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater))
        dialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.ivClose.setOnClickListener {
            dialog.dismiss()
        }

         
        // Passed in as closeBottomSheet; the adapter calls it after handling each row tap.
        val logAdapter = LogActionsAdapter(actionList, changeFrag) {
            dialog.dismiss()
        }
        bottomSheetBinding.rvLogActions.layoutManager = LinearLayoutManager(context)
        bottomSheetBinding.rvLogActions.adapter = logAdapter

        dialog.show()

    }
}
