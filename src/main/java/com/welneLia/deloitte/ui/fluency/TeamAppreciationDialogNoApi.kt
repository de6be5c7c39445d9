/*
 * Builds and shows a bottom sheet that lists the given team members in a `RecyclerView` with
 * `TeamAppreciationAdapter`. The sheet opens at 75% of screen height, and a global layout listener
 * clamps the list to 70% so the title row and close button stay visible. The close icon, a touch
 * outside or back all cancel the sheet. The context passed in must be an `Activity`, because it is
 * cast to one to read display metrics.
 */
package com.welneLia.deloitte.ui.fluency

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.welneLia.R
import com.welneLia.kotlin.teamAppreciation.adapter.TeamAppreciationAdapter
import com.welneLia.kotlin.teamAppreciation.entity.TeamMember

class TeamAppreciationDialogNoApi(private val context: Context) {
    fun openTeamAppreciationBottomSheet(teamMembers: ArrayList<TeamMember>) {
        val bottomSheetDialog = BottomSheetDialog(context, R.style.AppBottomSheetDialogTheme)
        bottomSheetDialog.setContentView(R.layout.team_appreciation_bottomsheet)
        // `findViewById` on the dialog returns nullable views, so each use below is null-guarded.
        val listView = bottomSheetDialog.findViewById<RecyclerView>(R.id.list_view)
        val iv_close = bottomSheetDialog.findViewById<ImageView>(R.id.iv_close)
        val tvTitle = bottomSheetDialog.findViewById<TextView>(R.id.tv_title)
        iv_close?.setOnClickListener {
            bottomSheetDialog.cancel()
        }
        tvTitle?.text = "Members"
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setCancelable(true)

        // Heights come from the screen height. On a 2000 px display, the peek height is 1500 and
        // the list cap is 1400.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        var height: Int = (displayMetrics.heightPixels * 0.75).toInt()
        val listViewMaxHeight: Int = (displayMetrics.heightPixels * 0.70).toInt()

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        listView?.let { lv ->
            lv.layoutManager = layoutManager
            lv.adapter = TeamAppreciationAdapter(lv.context, teamMembers)
            lv.setHasFixedSize(true)
            // The listener is never removed, so it runs on every layout pass of this view tree
            // while the sheet exists.
            listView.viewTreeObserver.addOnGlobalLayoutListener(
                OnViewGlobalLayoutListener(
                    listView, listViewMaxHeight
                )
            )
        }

        // Sets how tall the sheet is when it first appears, before the user drags it.
        bottomSheetDialog.behavior.peekHeight = height
        bottomSheetDialog.show()
    }

    companion object {
        private var lastTimeClicked: Long = 0
    }

    /**
     * After each layout it compares the list's measured height with the cap and only ever shrinks
     * it. Once `lp.height` equals `maxHeight`, the relayout that follows fails the check, so it
     * does not loop.
     */
    private class OnViewGlobalLayoutListener internal constructor(
        private val view: View, private val maxHeight: Int
    ) : ViewTreeObserver
    .OnGlobalLayoutListener {
        // It cannot enlarge the view, and a list shorter than the cap keeps its wrapped height.
        override fun onGlobalLayout() {
            if (view.height > maxHeight) {
                val lp = view.layoutParams
                lp.height = maxHeight
                view.layoutParams = lp
            }
        }
    }
}
