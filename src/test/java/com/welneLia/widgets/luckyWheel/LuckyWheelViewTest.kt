package com.welneLia.widgets.luckyWheel

import android.app.Application
import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import com.welneLia.widgets.luckyWheel.model.LuckyItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import stubbackend.StubBackend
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

    @Test
    fun aSecondTapOnPlayWhileTheWheelTurnsClaimsNothingMore() {
        val backend = StubBackend.shared()
        backend.reset()
        val app: Application = ApplicationProvider.getApplicationContext()
        Screens.online(app)
        Screens.signedIn(app).commit()
        // As the deals tab's lucky wheel banner starts it.
        val screen = Screens.start(Intent(app, LuckyWheelActivity::class.java)) as FragmentActivity
        Screens.idleUntil("the wheel") { screen.findViewById<View>(R.id.play).isShown }

        // The second tap comes while the wheel still turns (its frames wait), the first claim answered (sent in place).
        ShadowChoreographer.setPaused(true)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        try {
            Screens.tap(screen, "Play")
            Screens.tap(screen, "Play")
        } finally {
            RxJavaPlugins.reset()
            ShadowChoreographer.setPaused(false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))

        val sheet = screen.supportFragmentManager.findFragmentByTag("ModalBottomSheet")!!.requireView()
        assertEquals("SPIN-7Q2X", sheet.findViewById<TextView>(R.id.prizeCode).text.toString())
        assertEquals(1, backend.requests().count { it.path == "/api/v1/claim_coupon" })
    }
}
