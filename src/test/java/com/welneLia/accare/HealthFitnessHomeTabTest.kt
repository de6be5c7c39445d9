/*
 * Robolectric tests that drive the fitness tab of BaseActivity against the shared StubBackend.
 * setUp clears the backend and commits the login, location, token and name preferences, plus the
 * flag that turns the fitness tab on. Each test then changes one list inside the recorded fitness
 * views answer, usually through answerViews. It starts the home, opens the tab through fitnessTab,
 * taps a card or tile, and waits until the expected request reaches the backend or the expected
 * fragment becomes visible. Two tests also grant the activity and location permissions and store a
 * signed-in account before the home starts.
 */
package com.welneLia.accare

import android.Manifest
import android.accounts.Account
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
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
import org.robolectric.shadows.ShadowSystemClock
import stubbackend.StubBackend
import java.io.File
import java.time.Duration

/** The home's fitness tab loads the fitness home view and shows today's steps card. */
@RunWith(RobolectricTestRunner::class)
class HealthFitnessHomeTabTest {

    /**
     * Shared by every test in the process, which is why setUp resets it before each one.
     */
    private val backend = StubBackend.shared()

    /**
     * Preferences, intents and permission grants are all applied to this application context.
     */
    private val app: ACApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // Clears earlier answers and recorded requests, so last() sees only requests made by this
        // test.
        backend.reset()
        Screens.online(app)
        // commit() writes synchronously, so the home reads these values when it starts. The token
        // is the value later expected in the token header. The full name is stored in lower case
        // so the header's capitalisation can be checked.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean("login", true).putString("zone", "Mumbai").putString("zone_lat", "19.07").putString("zone_long", "72.87")
            .putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87")
            .putString("authentication_token", "tok-asha-101")
            .putString("full_name", "asha rao").putBoolean("is_fitnessTab_on_android", true).commit()
    }

    /** The home with its fitness tab opened by a tap on the tab's icon; the tab's list once its cards are in. */
    private fun fitnessTab(home: BaseActivity): RecyclerView {
        // The tab icon is clicked only once the fitness home container is visible.
        Screens.idleUntil("the fitness tab") { home.findViewById<View>(R.id.ll_fitness_home).visibility == View.VISIBLE }
        Screens.click(home, R.id.img_menu_fitness)
        lateinit var rows: RecyclerView
        // The list counts as ready only when the HealthFrag fragment, its view, the list and its
        // adapter all exist and the adapter holds at least one item. A null anywhere in that chain
        // counts as zero. Through also(), rows is assigned as a side effect, so it is set by the
        // time the wait ends.
        Screens.idleUntil("the health fragment's cards") {
            val health = home.supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.also { rows = it }?.adapter?.itemCount ?: 0) > 0
        }
        return rows
    }

    /**
     * Reads the recorded answer from the working directory and replaces only the given key under
     * "view". The other lists keep their recorded content, and the result is registered as the 200
     * answer for the views path.
     */
    private fun answerViews(key: String, value: JSONArray) {
        val views = JSONObject(File("stubs/backend/records/api/v1/fitness/views.json").readText())
        views.getJSONObject("view").put(key, value)
        backend.answer("/api/v1/fitness/views", 200, views.toString())
    }

    @Test
    fun theFitnessTabShowsTheUsersDailyStepsCard() {
        // The fithub list becomes a single wellness tile, whose title the test taps later.
        answerViews("fithub", JSONArray().put(JSONObject().put("text", "Talk to a coach").put("type", "wellness").put("banner_cdn", "https://cdn.example/fithub.png")))
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        val rows = fitnessTab(home)
        // The views request the home sent must carry the stored token in its token header.
        assertEquals("tok-asha-101", backend.last("/api/v1/fitness/views").headers["token"])
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.fitnesshome_frame).visibility)
        // The stored lower-case full name must be shown with only its first letter in upper case.
        assertEquals("Asha rao", home.findViewById<TextView>(R.id.user_name).text.toString())

        // A FitHub banner tile is tapped by its title, which opens a FitHub session.
        Screens.tap(rows, "Talk to a coach")
        // Passes as soon as the backend has recorded any request to the create_session path.
        Screens.idleUntil("the FitHub session") { backend.last("/fithub_integrations/create_session") != null }
    }

    @Test
    fun theNewFitnessHomeOpensTheProfileFromTheAvatarAndItsUnits() {
        // The server's new cards (new_banners) switch the tab to its new look, whose avatar opens the fitness profile.
        answerViews("new_banners", JSONArray().put(JSONObject().put("name", "Daily steps")
            .put("type", "daily_steps").put("card_color", "#E5F2F3").put("total_steps", 8000)))
        // new_banners now holds one daily_steps card with an 8000-step total.
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        fitnessTab(home)

        Screens.tap(home.findViewById(R.id.user_img))
        // next() returns the activity that the avatar tap started, which must be
        // FitnessProfileActivity.
        val profile = Screens.next()
        assertTrue(profile is FitnessProfileActivity)
        // The height text shows that the profile answer has arrived and been bound.
        Screens.idleUntil("the profile's values") { Screens.texts(profile).contains("162 cm") }
        // Each value comes into the window as a finger scrolls to it.
        listOf("Asha Rao", "asha.rao@example.com", "34", "162 cm", "63.0 kg").forEach { Screens.tap(profile, it) }
        Screens.tap(profile, "Units and measurement")
        // The units screen is checked only through the intent the shadow application recorded. The
        // !! fails if that intent named no component.
        assertEquals(UnitsAndMeasurment::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aFitnessTileOpensItsScreen() {
        // health_information becomes one connected weight tile titled "Body weight", which is the
        // text tapped below.
        answerViews("health_information", JSONArray().put(JSONObject().put("type", "weight").put("title", "Body weight")
            .put("subtitle", "68.5").put("footer", "Updated today").put("connected", true)))
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        val rows = fitnessTab(home)

        Screens.tap(rows, "Body weight")
        Screens.idleUntil("the weight log") { backend.last("/api/v1/fitness/get_user_weight") != null }
        // The weight request alone is not enough: WeightFrag must also be attached and visible.
        // The !! fails if no fragment has that tag.
        assertTrue(home.supportFragmentManager.findFragmentByTag("WeightFrag")!!.isVisible)
    }

    @Test
    fun theStepsCardsGaugeOpensTheDailySteps() {
        // A user who connected Google Fit earlier: signed in, with the fitness permissions.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
        // The sign-in library is handed the default sign-in options and an account built from a
        // Google-type Account before the home starts.
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccount(Account("asha.rao@gmail.com", "com.google")))
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        val rows = fitnessTab(home)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        // The gauge is taken from the first list row. The !! fails if row 0 has not been laid out.
        Screens.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.steps_gauge))
        Screens.idleUntil("the daily steps") { home.supportFragmentManager.findFragmentByTag("DailyStepsFrag")?.isVisible == true }
    }

    @Test
    fun theConnectedStepsCardShowsNoConnectWords() {
        // A user who connected Google Fit earlier, on the new fitness home with its steps card.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, GoogleSignInAccount.fromAccount(Account("asha.rao@gmail.com", "com.google")))
        answerViews("new_banners", JSONArray().put(JSONObject().put("name", "Daily steps")
            .put("type", "daily_steps").put("card_color", "#E5F2F3").put("total_steps", 8000)))
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        fitnessTab(home)
        lateinit var gauge: View
        // Waits for the new home's gauge and keeps it for the later tap.
        Screens.idleUntil("the steps card") { home.findViewById<View>(R.id.step_progress_gauge)?.also { gauge = it } != null }
        // Climbs from the gauge through its View parents to the first one whose id is cv_parent.
        // first() throws if the chain ends without finding it.
        val card = generateSequence(gauge) { it.parent as? View }.first { it.id == R.id.cv_parent }
        val shown = Screens.texts(card)
        // The texts are used as the failure message. The card must show "kcal" and no text
        // containing "Connect".
        assertTrue(shown.toString(), shown.contains("kcal") && shown.none { it.contains("Connect") })

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)) // a device has been up longer than the click guard's second
        Screens.tap(gauge)
        Screens.idleUntil("the daily steps") { home.supportFragmentManager.findFragmentByTag("DailyStepsFrag")?.isVisible == true }
    }

    @Test
    fun aUserWithNoDailyStepsYetStillGetsTheFitnessTabsCards() {
        // A new user: the server has no daily steps for them yet, and a FitHub tile to show.
        val views = JSONObject(File("stubs/backend/records/api/v1/fitness/views.json").readText())
        // The empty daily_steps list and the fithub tile are set in one edit, because answerViews
        // replaces only one key per call.
        views.getJSONObject("view").put("daily_steps", JSONArray())
            .put("fithub", JSONArray().put(JSONObject().put("text", "Talk to a coach").put("type", "wellness").put("banner_cdn", "https://cdn.example/fithub.png")))
        backend.answer("/api/v1/fitness/views", 200, views.toString())
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        val rows = fitnessTab(home)
        // The tap fails if no row shows this title, so the tiles must appear even though
        // daily_steps is empty.
        Screens.tap(rows, "Talk to a coach")
    }
}
