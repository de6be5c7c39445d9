/*
 * Makes a horizontal day strip snap a whole week at a time, treating positions 0–6, 7–13 and so on
 * as one week. `findTargetSnapPosition` picks the first day of a week, and
 * `calculateDistanceToFinalSnap` scrolls that day to 8 dp from the left edge.
 */
package com.welneLia.accare.nutritionHome.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class WeeklyPagerSnapHelper : PagerSnapHelper() {

    override fun calculateDistanceToFinalSnap(
        layoutManager: RecyclerView.LayoutManager,
        targetView: View
    ): IntArray {
        // Example: target position 10 gives week start 7. If view 7 is laid out, the horizontal
        // distance is its left edge minus 8 dp. Otherwise the result stays {0, 0} and nothing
        // scrolls.
        val out = IntArray(2)
        if (layoutManager is LinearLayoutManager) {
            val position = layoutManager.getPosition(targetView)
            val weekStart = (position / 7) * 7
            val firstDayOfWeek = layoutManager.findViewByPosition(weekStart)
            
            firstDayOfWeek?.let {
                val padding = (8 * targetView.context.resources.displayMetrics.density).toInt()
                out[0] = it.left - padding
                out[1] = 0
            }
        }
        return out
    }

    // Snaps to the start of the current week, or the next week when flinging forward
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // This needs a `LinearLayoutManager`, since the cast fails for any other manager. Vertical
        // velocity is ignored. Example: first visible position 10 gives 14 for a forward fling,
        // and 7 otherwise.
        val llm = layoutManager as LinearLayoutManager
        val pos = llm.findFirstVisibleItemPosition()
        val week = pos / 7
        val targetWeekStart = week * 7
        
        return when {
            velocityX > 0 -> targetWeekStart + 7
            velocityX < 0 -> targetWeekStart
            else -> targetWeekStart
        }
    }
}
