/*
 * Opens a bottom sheet dialog that lists the given players in a vertical list and passes the
 * player the user taps back through setChosenPlayer. Each call to openBottomSheet inflates a new
 * layout and a new dialog, so nothing carries over between openings. The sheet closes either
 * through the adapter, right after a selection, or through the close icon.
 */
package com.welneLia.kotlin.acl

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.databinding.PlayerSelectionAclBottomSheetBinding
import com.welneLia.entity.MatchData.MatchSchedule
import com.welneLia.entity.MatchData.TeamItem
import com.welneLia.kotlin.acl.adapter.PlayerSelectionBottomSheetAdapter

class PlayerSelectionBottomSheet(
    private val context: Context,
    private val playersList: ArrayList<TeamItem>,
    private val matchSchedule: MatchSchedule,
    private val setChosenPlayer: (TeamItem) -> Unit
) {
    fun openBottomSheet() {
        val bottomSheetBinding = PlayerSelectionAclBottomSheetBinding
            .inflate(LayoutInflater.from(context))
        val bottomSheetDialog =
            BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)

        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.rvPlayers.layoutManager = LinearLayoutManager(context)

        // The trailing lambda is the adapter's dismiss callback. The adapter calls it just after
        // it passes the tapped player to setChosenPlayer, so choosing a player also closes the
        // sheet.
        val adapter =
            PlayerSelectionBottomSheetAdapter(playersList, matchSchedule, setChosenPlayer) {
                bottomSheetDialog.dismiss()
            }
        bottomSheetBinding.rvPlayers.adapter = adapter

        bottomSheetBinding.ivClose.setOnClickListener {
            // Dismissing only while the dialog is showing skips a second dismiss once the sheet is
            // already closed.
            if (bottomSheetDialog.isShowing) {
                bottomSheetDialog.dismiss()
            }
        }
        // The dialog is shown only after its content, layout manager and adapter are set, so it
        // opens with the list already filled.
        bottomSheetDialog.show()
    }
}
