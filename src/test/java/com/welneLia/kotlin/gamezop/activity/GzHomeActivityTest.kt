package com.welneLia.kotlin.gamezop.activity

import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.start.Screens
import com.welneLia.kotlin.gamezop.entity.Game
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend

/** The games list as the home's `gamezop` tile opens it: banner, header, one tile a game; a tile opens its entry screen. */
@RunWith(RobolectricTestRunner::class)
class GzHomeActivityTest {
    private val backend = StubBackend.shared()

    @Test
    fun theGamesAreListedAndATileOpensItsGame() {
        backend.reset()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("authentication_token", "tok-asha-101").putBoolean("gamezop", true).commit()

        val home = Robolectric.buildActivity(GzHomeActivity::class.java, Intent(app, GzHomeActivity::class.java)).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.rv_game)
        val deadline = System.currentTimeMillis() + 20_000
        while (list.adapter!!.itemCount == 0) {
            if (System.currentTimeMillis() > deadline) fail("no games; sent: " + backend.requests())
            shadowOf(Looper.getMainLooper()).idle()
            Thread.yield()
        }
        assertEquals("tok-asha-101", backend.last("/api/v1/games").headers["token"])
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(1, list.adapter!!.getItemViewType(2))

        Screens.tap(home, "Knife\nFlip") // the game's tile
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(GzEntryScreen::class.java.name, opened.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("SkqLIx11vc", opened.getParcelableExtra<Game>("game")!!.code)
    }
}
