/*
 * Bottom sheet that lists sports grouped by category and reports the chosen sport to its caller.
 * onCreateDialog gives the sheet container a rounded background once the dialog is showing.
 * onCreateView inflates the layout, and onViewCreated fills the list through SportsCategoryAdapter
 * and wires the close icon.
 */
package com.welneLia.accare

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welneLia.R

import unnamed.SportItem
import unnamed.SportsCategoryAdapter
import unnamed.SportsCategoryItem

/**
 * When the framework recreates this fragment it uses the no-argument constructor, so categories
 * falls back to an empty list and the callback to a no-op.
 */
class SelectSportBottomSheet(
    private val categories: List<SportsCategoryItem> = emptyList(),
    private val onSportSelected: (SportItem, SportsCategoryItem) -> Unit = { _, _ -> }
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // design_bottom_sheet is available only once the dialog is showing, so the background is
        // set in the show listener.
        dialog.setOnShowListener { _ ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            )
            bottomSheet?.setBackgroundResource(R.drawable.round_corner)
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_sheet_select_sport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.sportsRecyclerView)
        val ivClose = view.findViewById<ImageView>(R.id.ivClose)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The adapter hands back category then sport, and they are passed on in the callback's
        // sport-then-category order.
        recyclerView.adapter = SportsCategoryAdapter(categories) { category, sport ->
            onSportSelected(sport, category)
            dismiss() // close bottom sheet when a sport is selected
        }

        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
