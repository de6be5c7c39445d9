/*
 * Builds and shows a bottom-sheet dialog listing nominated entries. openBottomSheet inflates the
 * sheet layout and makes it the dialog's content. It then attaches a vertical list backed by
 * NominateInfoAdapter over the given data, adds a divider drawable between rows, wires the close
 * icon to dismiss, and finally shows the dialog. Each call creates a new dialog and adapter;
 * nothing is kept between calls.
 */
package com.welneLia.ui.activities.nominateInfoBottomSheet

import android.content.Context
import android.view.LayoutInflater

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.NominateEmpInfoBottomsheetBinding

class NominateInfoBottomSheet(
    private val context: Context,
    private val data: ArrayList<NominateInfoData>
) {

    fun openBottomSheet() {
        val binding =
            NominateEmpInfoBottomsheetBinding.inflate(LayoutInflater.from(context))
        val dialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        dialog.setContentView(binding.root)

        binding.rvDetails.layoutManager = LinearLayoutManager(context)
        binding.rvDetails.adapter = NominateInfoAdapter(data)

        binding.ivClose.setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
        }

        val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)

        // The !! throws if the divider drawable resource cannot be resolved.
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.line_div_1)!!)

        binding.rvDetails.addItemDecoration(dividerItemDecoration)

        dialog.show()

    }
}
