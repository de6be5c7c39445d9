package com.welneLia.widgets.luckyWheel

import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.welneLia.widgets.luckyWheel.model.LuckyItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LuckyWheelViewTest {

    @Test
    fun theWheelStopsOnThePrizeTheServerChoseAndSaysSo() {
        val wheel = LuckyWheelView(ApplicationProvider.getApplicationContext())
        // As LuckyWheelActivity fills it: one spoke per brand, six rounds.
        wheel.setData(List(6) { i -> LuckyItem().apply { secondaryText = "Brand $i"; color = Color.rgb(40 * i, 90, 120) } })
        wheel.setRound(6)
        val stopped = mutableListOf<Int>()
        wheel.setLuckyRoundItemSelectedListener { stopped.add(it) }

        wheel.startLuckyWheelWithTargetIndex(2)
        // A second tap while it turns changes nothing.
        wheel.startLuckyWheelWithTargetIndex(4)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        assertEquals(listOf(2), stopped)
        // Slice 2 of six (60 degrees each) sits under the pointer: its middle, 150 degrees from the
        // top, has been turned back to the top.
        val pie = (0 until wheel.childCount).map { wheel.getChildAt(it) }.filterIsInstance<PielView>().single()
        assertEquals(210f, pie.rotation, 0.01f)
        assertEquals(View.VISIBLE, pie.visibility)
    }
}
