package com.welneLia.accare

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.welneLia.R
import com.welneLia.accare.healthFragments.HealthFragment
import com.welneLia.activity.BaseActivity
import com.welneLia.application.ACApplication
import com.welneLia.start.Screens
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubbackend.StubBackend
import java.io.File

/** The home's fitness tab loads the fitness home view and shows today's steps card. */
@RunWith(RobolectricTestRunner::class)
class HealthFitnessHomeTabTest {

    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        Screens.online(app)
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("login", true).putString("zone", "Mumbai").putString("zone_lat", "19.07").putString("zone_long", "72.87")
            .putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87")
            .putString("authentication_token", "tok-asha-101")
            .putString("full_name", "asha rao").putBoolean("is_fitnessTab_on_android", true).commit()
    }

    @Test
    fun theFitnessTabShowsTheUsersDailyStepsCard() {
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        Screens.idleUntil("the fitness tab") { home.findViewById<View>(R.id.ll_fitness_home).visibility == View.VISIBLE }
        Screens.click(home, R.id.ll_fitness_home)
        Screens.idleUntil("the health fragment's cards") {
            val health = home.supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.adapter?.itemCount ?: 0) > 0
        }
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/views").headers["token"])
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fitnesshome_frame).visibility)
        assertEquals("Asha rao", home.findViewById<TextView>(R.id.user_name).text.toString())
    }

    @Test
    fun theNewFitnessHomeOpensTheProfileFromTheAvatarAndItsUnits() {
        // The server's new cards (new_banners) switch the tab to its new look, whose avatar opens the fitness profile.
        val views = JSONObject(File("stubs/backend/records/api/v1/fitness/views.json").readText())
        views.getJSONObject("view").put("new_banners", JSONArray().put(JSONObject().put("name", "Daily steps")
            .put("type", "daily_steps").put("card_color", "#E5F2F3").put("total_steps", 8000)))
        backend.answer("/api/v1/fitness/views", 200, views.toString())
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        Screens.idleUntil("the fitness tab") { home.findViewById<View>(R.id.ll_fitness_home).visibility == View.VISIBLE }
        Screens.tap(home, app.getString(R.string.tab_fitness))
        Screens.idleUntil("the health fragment's cards") {
            val health = home.supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.adapter?.itemCount ?: 0) > 0
        }

        Screens.tap(home.findViewById(R.id.user_img))
        val profile = Screens.next()
        assertTrue(profile is FitnessProfileActivity)
        Screens.tap(profile, "Units and measurement")
        assertEquals(UnitsAndMeasurment::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
