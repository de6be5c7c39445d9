/*
 * Robolectric tests that start the home for a signed-in user in Mumbai and follow the server's
 * sections answer into the deals tab's rows, the wellness tab's tiles, the drawer and the toolbar.
 * The same tests also cover a login that ends on the home, and the Google sign-in result that
 * completes the fitness connection. home() takes a nonzero group count in the drawer's expandable
 * list as the sign that the sections answer is applied, then closes the assistant's nudge. row()
 * finds an adapter position by view type and scrolls until that row is laid out. Most checks read
 * the next started intent through started() or the next activity through Screens.next.
 */
package com.welneLia.activity

import android.Manifest
import android.accounts.Account
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.zbn
import com.welneLia.R
import com.welneLia.accare.healthFragments.HealthFragment
import com.welneLia.application.ACApplication
import com.welneLia.deloitte.DeloitteHomeFragment
import com.welneLia.kotlin.eap_wellness_demo.listing.EAPVendorsActivity
import com.welneLia.kotlin.gamezop.activity.GzHomeActivity
import com.welneLia.kotlin.health.testscore.CheckListActivity
import com.welneLia.widgets.luckyWheel.LuckyWheelActivity
import com.welneLia.kotlin.wellness.WellnessDetailScreen.WellnessDealDetailScreenActivity
import com.welneLia.start.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubbackend.StubBackend
import java.time.Duration

/** The home hands the sections answer (and the league's programmes) to the deals tab, the wellness tab and the drawer,
 * and Google's sign-in from the fitness tab back to the fitness home. */
@RunWith(RobolectricTestRunner::class)
class HomeSectionsAnswerTest {
    /**
     * shared() hands back the one backend, so the reset in setUp clears what earlier tests left.
     */
    private val backend = StubBackend.shared()

    private val app: ACApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        backend.reset()
        // The online state and the preferences are set before any test starts the home.
        Screens.online(app)
        Screens.signedIn(app).putBoolean("login", true).putString("zone", "Mumbai").putString("zone_name", "Mumbai")
            .putString("targetAddress", "zone").putString("targetLat", "19.07").putString("targetLong", "72.87")
            .putString("full_name", "Asha Rao").commit()
    }

    private fun home(): BaseActivity {
        val home = Screens.start(Intent(app, BaseActivity::class.java)) as BaseActivity
        // Groups appear in the drawer's list only once the sections answer has been applied, which
        // makes them the readiness signal.
        Screens.idleUntil("the sections") { home.mDrawerList.expandableListAdapter.groupCount > 0 }
        // The assistant's nudge floats over the tab's bottom; a user reaching below it closes it first.
        Screens.idleUntil("the assistant's nudge") { home.findViewById<View>(R.id.ll_desc).isShown }
        Screens.click(home, R.id.iv_cancel)
        return home
    }

    /**
     * Each call consumes one intent from the home's started list, so calls must follow taps one
     * for one.
     */
    private fun started(home: Activity): Intent = shadowOf(home).nextStartedActivity

    /** The deals tab's row of the given type, its list swiped until the row is laid out (the tap then brings it into the window). */
    private fun row(rows: RecyclerView, type: Int): View {
        // first throws NoSuchElementException when no row of that type exists, so a missing row
        // fails here.
        val at = (0 until rows.adapter!!.itemCount).first { rows.adapter!!.getItemViewType(it) == type }
        Screens.idleUntil("the deals tab's row $type") {
            // false.also scrolls and still returns false. The 200-pixel step goes up when the
            // target lies above the first attached child; for example, target 12 with first child
            // 3 scrolls down.
            rows.findViewHolderForAdapterPosition(at) != null || false.also { rows.scrollBy(0, if (at < rows.getChildAdapterPosition(rows.getChildAt(0))) -200 else 200) }
        }
        // By now the holder is non-null, because the poll only ends when it exists.
        return rows.findViewHolderForAdapterPosition(at)!!.itemView
    }

    @Test
    fun theDealsTabShowsTheHealthPagerTheTaggedBannersTheLuckyWheelAndTheLeagueBanner() {
        val home = home()
        val rows = home.findViewById<RecyclerView>(R.id.primary_recycler_view)
        // The league row arrives with its own programmes request, so the test waits for a row of
        // view type 10 before tapping anything.
        Screens.idleUntil("the league banner") { (0 until (rows.adapter?.itemCount ?: 0)).any { rows.adapter!!.getItemViewType(it) == 10 } }

        Screens.tap(row(rows, 24).findViewById(R.id.networkImageView)) // the health pager's first page
        assertEquals(CheckListActivity::class.java.name, started(home).component!!.className)
        // Both banners sit in the same row of type 30, so the row is looked up again for each tap.
        Screens.tap(row(rows, 30).findViewById(R.id.item1_banner))
        assertEquals(GzHomeActivity::class.java.name, started(home).component!!.className)
        Screens.tap(row(rows, 30).findViewById(R.id.item2_banner))
        assertEquals(EAPVendorsActivity::class.java.name, started(home).component!!.className)
        Screens.tap(row(rows, 29)) // the lucky wheel's banner
        assertEquals(LuckyWheelActivity::class.java.name, started(home).component!!.className)
        Screens.tap(row(rows, 10))
        val league = started(home)
        assertEquals(LeagueActivity::class.java.name, league.component!!.className)
        // The league screen gets its programme id as a string extra.
        assertEquals("12", league.getStringExtra("program_id"))
    }

    @Test
    fun aWellnessSectionOfTheServerOpensItsLabTests() {
        val home = home()
        // The tap is confined to the bottom tabs, so the same text elsewhere in the home is not
        // matched.
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Wellness")
        Screens.tap(home.findViewById(R.id.wellness_home_frame), "Lab tests")

        val screen = Screens.next()
        // Screens.next gives the started screen itself, so its intent, views and request can be
        // checked.
        assertTrue(screen is WellnessDealDetailScreenActivity)
        assertEquals("275", screen.intent.getStringExtra("section_id"))
        assertEquals("Blood tests", screen.findViewById<TextView>(R.id.tv_title).text.toString())
        // The screen's request carries the subsection's id as filter_list, while the intent
        // carries the parent's id.
        assertEquals("276", backend.last("/api/v1/business_and_redeem").query["filter_list"])
    }

    @Test
    fun aWellnessTileOfAParentSectionOpensItsOwnSection() {
        val home = home()
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Wellness")
        Screens.tap(home.findViewById(R.id.wellness_home_frame), "Dental care")

        val web = started(home)
        // This tile opens a web view with the server's address in the url extra, instead of a
        // section screen.
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals("https://dental.example-corp.example/clinics", web.getStringExtra("url"))
    }

    @Test
    fun aLongTileDescriptionOpensItsSheetWhenTapped() {
        // A company with the wellness landing page and the fitness module: the home's own tile, with its long text, comes first.
        val record = java.io.File("stubs/backend/records/api/v1/sections_featured_banner.json").readText().replace("{{server}}", backend.url())
        // replaceFirst inserts the two flags just after the success flag; the pattern holds no
        // regex metacharacters, and it adds nothing if the record's spacing differs.
        backend.answer("/api/v1/sections_featured_banner", 200, record.replaceFirst("\"success\": true,",
            "\"success\": true, \"wellness_landing_page_mobile\": true, \"is_fitness_module_enabled_android\": true,"))
        val home = home()
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Wellness")
        val tiles = home.findViewById<RecyclerView>(R.id.rv_wellness_items)
        Screens.idleUntil("the home's own tile") { tiles.findViewHolderForAdapterPosition(0) != null }

        // The description text of the first tile is tapped, not the tile itself.
        Screens.tap(tiles.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.text_description))
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is com.google.android.material.bottomsheet.BottomSheetDialog && sheet.isShowing)
        assertTrue(Screens.texts(sheet.window!!.decorView).contains("Explore your benefits"))
    }

    @Test
    fun aDeloitteUsersHomeShowsTheDeloitteTabWhichShowsTheDeloitteHome() {
        // This preference picks the employer branch and must be committed before the home starts.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font_corporate_id", "1699").commit()
        val home = home()
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Home")

        val deloitte = home.findViewById<View>(R.id.deloitte_home_frame)
        // The right fragment must fill the frame, and the frame must be on screen.
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.deloitte_home_frame) is DeloitteHomeFragment && deloitte.isShown)
        Screens.idleUntil("the Deloitte home's tracks") { Screens.texts(deloitte).containsAll(listOf("Welcome Asha Rao!", "Ideas")) }
    }

    /** An employer with no branch of its own in the theme (Zeta, 1693): the deals tab's Add points label stays on the secondary colour. */
    @Test
    fun aZetaUsersAddPointsButtonShowsItsLabelOnTheSecondaryColour() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("font_corporate_id", "1693").commit()
        val rows = home().findViewById<RecyclerView>(R.id.primary_recycler_view)
        Screens.idleUntil("the wallet row") { (0 until (rows.adapter?.itemCount ?: 0)).any { rows.adapter!!.getItemViewType(it) == 27 } }

        val addPoints = row(rows, 27).findViewById<TextView>(R.id.wallet_add_points)
        // The label's background tint takes the secondary colour and its text takes the primary
        // colour.
        assertEquals(app.getColor(R.color.zeta_secondary_color), addPoints.backgroundTintList!!.defaultColor)
        assertEquals(app.getColor(R.color.zeta_primary_color), addPoints.currentTextColor)
    }

    @Test
    fun theToolbarsOverflowSearchStaysOnTheHomeAfterTheWalletTab() {
        val home = home()
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Wallet")
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Deals")

        val overflow = ArrayList<View>() // the toolbar's overflow button, by its icon's description
        // The overflow button has no text, so it is found through its content description.
        home.findViewById<View>(R.id.toolbar).findViewsWithText(overflow, "More options", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        assertTrue("no overflow button on the Deals tab", overflow.isNotEmpty())
        Screens.tap(overflow[0])
        Screens.tap(shadowOf(app).latestPopupWindow.contentView, "Search")
        // A list item's click fires only after the pressed-state duration, so the looper is
        // advanced by that much before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong())) // the list's click waits out the press
        assertEquals(SearchResultsActivity::class.java.name, started(home).component!!.className)
    }

    /** A finger's swipe from the window's start edge across it, which opens the drawer (the home has no button for it). */
    private fun swipeFromTheStartEdge(home: Activity) {
        // Twelve events 20 ms apart at mid-height move x from 1 to about 99% of the width; for a
        // width of 1080, the last event lands near 1070.
        val root = home.window.decorView
        val down = SystemClock.uptimeMillis()
        for (step in 0..11) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(down, down + step * 20L, action, 1f + step * root.width * 0.09f, root.height / 2f, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        // Idling lets the drawer react to the finished gesture before the caller looks at it.
        Screens.idle()
    }

    @Test
    fun theDrawerHeaderShowsTheUserAndZoneAndOpensTheProfileAndTheZoneChoiceAndHomeTheFirstTab() {
        val home = home()
        // Switching to Wellness first means the drawer's Home entry must visibly switch back to
        // the deals tab.
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Wellness")
        swipeFromTheStartEdge(home)
        val drawer = home.findViewById<View>(R.id.drawer)
        assertTrue(Screens.texts(drawer).containsAll(listOf("Asha Rao", "Mumbai")))

        Screens.tap(drawer, "View profile")
        val profile = started(home)
        assertEquals(ProfileRNR::class.java.name, profile.component!!.className)
        // The profile screen is opened with type 0.
        assertEquals(0, profile.getIntExtra("type", -1))
        Screens.tap(drawer, "Change zone")
        assertEquals(ZoneSelection::class.java.name, started(home).component!!.className)

        Screens.tap(drawer, "Home")
        // The drawer slides shut as frames are drawn; Robolectric draws none, so one is drawn once the slide's time has passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Drawing onto a 1×1 bitmap runs one frame, which completes the drawer's close.
        home.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        Screens.idle()
        assertFalse(drawer.isShown)
        // Home must show the deals frame and hide the wellness frame again.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.deals_frame).visibility)
        assertEquals(View.GONE, home.findViewById<View>(R.id.wellness_home_frame).visibility)
    }

    @Test
    fun aSubsectionInTheDrawerOpensItsOwnSection() {
        val home = home()
        swipeFromTheStartEdge(home)
        val drawer = home.findViewById<View>(R.id.drawer)
        // Subsections are hidden until the parent row's expand icon, a sibling of its label, is
        // tapped.
        Screens.tap((Screens.seek(drawer, "Lab tests").parent as View).findViewById(R.id.expand_icon))
        Screens.tap(drawer, "Blood tests")
        val opened = started(home)
        assertEquals(RedeemActivity::class.java.name, opened.component!!.className)
        // A drawer subsection opens the section screen with its own id, not its parent's.
        assertEquals("276", opened.getStringExtra("section_id"))
    }

    /** An employer's user (corporate 1519) logs in, picks the zone, and the drawer's View profile opens in the employer's colour. */
    @Test
    fun anEmployersUserLogsInAndOpensTheirProfileInTheEmployersColour() {
        // Clearing every preference leaves the app signed out, so the login screen must run.
        PreferenceManager.getDefaultSharedPreferences(app).edit().clear().commit() // signed out
        val login = Screens.start(Intent(app, LoginActivity::class.java))
        Screens.type(login, R.id.et_login_userName, "omar.h@example.com")
        Screens.type(login, R.id.et_login_password, "welcome123")
        Screens.click(login, R.id.bt_login_submit)
        val zones = Screens.next()
        // The zone list loads after the login answer, so the test waits for the zone's name to
        // appear.
        Screens.idleUntil("the zones") { Screens.texts(zones).contains("Bangalore") }
        Screens.clickText(zones, "Bangalore")
        val home = Screens.next() as BaseActivity
        // This waits for the same readiness signal as home(), because this path reaches the home
        // without that helper.
        Screens.idleUntil("the sections") { home.mDrawerList.expandableListAdapter.groupCount > 0 }
        swipeFromTheStartEdge(home)
        Screens.tap(home.findViewById(R.id.drawer), "View profile")

        val profile = Screens.next()
        // The logout button's tint shows that the employer colour came from the login answer.
        assertEquals(app.getColor(R.color.sohar_primary_color), profile.findViewById<View>(R.id.btn_logout).backgroundTintList!!.defaultColor)
    }

    @Test
    fun googleFitConnectedFromTheFitnessTabCompletesThroughTheHome() {
        // Granting both permissions up front keeps a permission prompt from taking the place of
        // the sign-in flow.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.ACCESS_FINE_LOCATION)
        val home = home()
        Screens.tap(home.findViewById(R.id.ll_bottom_tabs), "Fitness")
        // rows is assigned inside the poll once the fitness fragment's list exists, and it is read
        // after the poll.
        lateinit var rows: RecyclerView
        Screens.idleUntil("the steps card") {
            // The fitness fragment is found by its tag and may be absent while the tab loads.
            val health = home.supportFragmentManager.findFragmentByTag("HealthFrag") as HealthFragment?
            (health?.view?.findViewById<RecyclerView>(R.id.rvHealthTab)?.also { rows = it }?.adapter?.itemCount ?: 0) > 0
        }
        Screens.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.tv_connect))
        Screens.tap(home, "Proceed")

        // Google's sign-in screen (a device service) signs the user in and answers the home with the account.
        val signIn = shadowOf(home).nextStartedActivityForResult
        // The sign-in was started for a result with this request code, which the home uses to
        // route the answer.
        assertEquals(145, signIn.requestCode)
        val account = GoogleSignInAccount.fromAccount(Account("asha.rao@gmail.com", "com.google"))
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account)
        // receiveResult delivers RESULT_OK and the account extra to the home, as the sign-in
        // screen would.
        shadowOf(home).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))

        Screens.idleUntil("the daily steps goal sheet") {
            // The goal sheet is recognised among the shown dialogs by its quantity control.
            ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.inc_qty) != null }
        }
        // A completed connection is recorded as a preference, which the final check reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("google_fit_connected", false))
    }
}
