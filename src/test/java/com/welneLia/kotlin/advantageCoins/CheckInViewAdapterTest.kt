/*
 * Binds every row of CheckInViewAdapter by hand, outside any RecyclerView, so that each row's
 * labels and visibilities can be read from its binding. Five CheckInHistory entries are passed,
 * along with 2 as the index that the labels treat as today and an ExoPlayer built on the activity.
 */
package com.welneLia.kotlin.advantageCoins

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.welneLia.databinding.CheckInBarItemBinding
import com.welneLia.kotlin.advantageCoins.contests.adapters.CheckInViewAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The daily check-in bar as the coin store home fills it: a start row, then one row per day. */
@RunWith(RobolectricTestRunner::class)
class CheckInViewAdapterTest {

    @Test
    fun rowsAreLabelledFromTheStartAroundTodayAndCheckedDaysShowTheirTick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The second argument is true only for entries 0 and 1. Row 1 is expected to show the
        // milestone image in place of its coin count, while row 3, which is false, shows its third
        // argument, 10.
        val days = arrayListOf(CheckInHistory(0, true, 0, false, ""))
        days.add(CheckInHistory(1, true, 5, false, ""))
        days.add(CheckInHistory(2, false, 5, false, ""))
        days.add(CheckInHistory(3, false, 10, false, ""))
        days.add(CheckInHistory(4, false, 20, false, ""))
        val adapter = CheckInViewAdapter(activity, days, 2, ExoPlayer.Builder(activity).build())
        val parent = FrameLayout(activity)

        // Each position gets a fresh holder of view type 0, so the test assumes the adapter has a
        // single view type.
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }
        }.map { CheckInBarItemBinding.bind(it.itemView) }

        // Labels follow the index: 0 is Start, 2 is Today, 3 is Tomorrow, and the other positions
        // are Day n.
        assertEquals(listOf("Start", "Day 1", "Today", "Tomorrow", "Day 4"), rows.map { it.tvCheckinStatus.text.toString() })
        assertEquals(View.VISIBLE, rows[1].milestoneImage.visibility)
        assertEquals(View.INVISIBLE, rows[1].image.visibility)
        assertEquals("10", rows[3].image.text.toString())
        assertEquals(View.VISIBLE, rows[3].image.visibility)
        // The last row hides its progress bar, since no bar follows the final day.
        assertEquals(View.GONE, rows[4].progress.visibility)
    }
}
