/*
 * Builds the employee-assistance wellbeing screen: a daily mood check-in, a horizontal row of top
 * banners, and tabs that list upcoming or past counselling sessions. onCreate inflates the
 * binding, sets the toolbar and then calls init, which logs a tracking event, restores the saved
 * mood, wires the mood icons, builds the banners and tabs, and loads the first tab's list. The
 * mood check-in shares the private "mood_prefs" preferences: "selected_mood" holds the chosen
 * drawable id as a decimal string and "mood_time" holds its formatted time. A draggable floating
 * button opens CounsellorDetailActivity.
 */
package com.welneLia.kotlin.eap_wellness_demo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.welneLia.R
import com.welneLia.accare.DraggableViewHelper
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityMentalWellbeingPlansBinding
import com.welneLia.kotlin.eap_wellness_demo.counsellorDetail.CounsellorDetailActivity
import com.welneLia.utils.DataTracking
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.utils.customCalendarFragment.utils.toZigzag
import java.text.SimpleDateFormat
import java.util.Locale

class MentalWellbeingPlansActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate before any other method reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMentalWellbeingPlansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMentalWellbeingPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setToolbar uses findViewById, so it must run after setContentView or the lookups find
        // nothing.
        setToolbar()
        init()
    }

    private fun setToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val tvTitle: TextView = toolbar.findViewById(R.id.toolbar_title)
        val ivTitleImg: ImageView = toolbar.findViewById(R.id.toolbar_title_img)

        tvTitle.visibility = View.GONE
        ivTitleImg.visibility = View.VISIBLE
        SetActionBarLogo.setImage(this, ivTitleImg, tvTitle)
        setSupportActionBar(toolbar)
        // The !! operators rely on setSupportActionBar having run on the line above.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.visibility = View.VISIBLE
        tvTitle.text = ""
    }

    private fun init() {
        binding.rvPlans.isNestedScrollingEnabled = true
        binding.rvTopBanners.isNestedScrollingEnabled = false

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this@MentalWellbeingPlansActivity)
        val dataTracking = DataTracking(this@MentalWellbeingPlansActivity)
        // This runs on every onCreate, including after a configuration change, so one visit can
        // log more than once; a missing user id is sent as 0.
        dataTracking.insertDataToTrackTab(
            0,
            5038,
            "Click Employee Assisstance Program on Left Panel",
            sharedPreferences.getInt("user_id", 0)
        )

        // Restoring the saved mood first sets which of the picker or current-mood card is visible
        // before the click handlers are attached.
        initMoodState()
        setupMoodClicks()

        val menuData = MentalWellbeingPlansTopBanners(
            imageResource = R.drawable.ic_counselling,
            title = "Counselling",
            count = 19,
            action = "counselling"
        )
        val mindfulData = MentalWellbeingPlansTopBanners(
            imageResource = R.drawable.ic_mindfulness,
            title = "Mindfulness",
            count = 19,
            action = "mindfulness"
        )
        val data = mutableListOf(
            menuData,
            mindfulData
        )
        setupTopBanners(data as ArrayList<MentalWellbeingPlansTopBanners>)

        // Counts are read once here, so tab labels keep these numbers until the activity is
        // recreated.
        val count1 = CounselingSessionManager.getUpcomingSessions().size
        val data1 = MentalWellbeingSessionsData(
            code = "1",
            count = count1,
            title = "Upcoming",
        )

        val count2 = CounselingSessionManager.getPastSessions().size
        val data2 = MentalWellbeingSessionsData(
            code = "2",
            count = count2,
            title = "Past",
        )

        // Populate the array list
        val array = arrayListOf(
            data1,
            data2
        )
        // TabLayout selects the first tab added, but setupTabs attaches its listener only after
        // adding tabs, so that initial selection fires no callback and the list must be loaded
        // explicitly below.
        setupTabs(array)

        // Set default tab (first tab)
        val firstTag = binding.plansTab.getTabAt(0)?.tag
        // If no tab exists, the null tag becomes the string "null", which falls through to
        // CounselingSessionManager.getSessionData().
        getSelectedTabData(firstTag.toString())

        // ivEdit click
        binding.ivEdit.setOnClickListener {
            // A view keeps only one click listener, so this one replaces the ivEdit listener set
            // in setupMoodClicks; both reopen the mood picker.
            binding.moodSelection.visibility = View.VISIBLE
            binding.clCurrentMood.visibility = View.GONE
        }

        // Draggable FAB
        DraggableViewHelper(
            this@MentalWellbeingPlansActivity,
            binding.fabLog,
            onClick = {
            val intent = Intent(this@MentalWellbeingPlansActivity, CounsellorDetailActivity::class.java)
            startActivity(intent)
        }).setPositionAtEndBottom()
    }

    private fun initMoodState() {

        val prefs = getSharedPreferences("mood_prefs", Context.MODE_PRIVATE)

        val savedMoodRes = prefs.getString("selected_mood", null)
        val savedMoodTime = prefs.getString("mood_time", null)

        // Both keys must be present; if either is missing, the picker is shown instead of a saved
        // mood.
        if (savedMoodRes != null && savedMoodTime != null) {

            // The stored string is the drawable id written by setupMoodClicks; a non-numeric value
            // makes toInt throw NumberFormatException.
            val moodResId = getMoodResourceById(savedMoodRes)

            binding.moodSelection.visibility = View.GONE
            binding.clCurrentMood.visibility = View.VISIBLE
            binding.ivMood.setImageResource(getMoodResourceById(savedMoodRes))
            binding.tvTime.text = savedMoodTime
            binding.tvMood.text = "i'm feeling ${getMoodText(moodResId)}"

        } else {

            binding.moodSelection.visibility = View.VISIBLE
            binding.clCurrentMood.visibility = View.GONE
        }
    }

    /**
     * Parses a decimal string into a resource id and does no check that the id exists.
     */
    private fun getMoodResourceById(id: String): Int {
        return id.toInt()
    }

    private fun setupMoodClicks() {
        // One listener serves all five mood icons; the time is formatted in the device locale with
        // the pattern "h:mm a", for example "3:05 PM", and carries no date.
        val listener = View.OnClickListener { view ->
            val currentTime = SimpleDateFormat(
                "h:mm a",
                Locale.getDefault()
            ).format(System.currentTimeMillis())

            // A click from any view other than the five icons returns early, so nothing is saved
            // or shown.
            val moodRes = when (view.id) {
                R.id.iv_mood1 -> R.drawable.mood_worried
                R.id.iv_mood2 -> R.drawable.mood_sad
                R.id.iv_mood3 -> R.drawable.mood_neutral
                R.id.iv_mood4 -> R.drawable.mood_happy
                R.id.iv_mood5 -> R.drawable.mood_cheerful
                else -> return@OnClickListener
            }

            val prefs = getSharedPreferences("mood_prefs", Context.MODE_PRIVATE)
            // The core-ktx edit block applies by default, so the write finishes in the background
            // while the views below update at once.
            prefs.edit {

                putString("selected_mood", moodRes.toString())
                putString("mood_time", currentTime)
            }

            binding.ivMood.setImageResource(moodRes)
            binding.tvTime.text = currentTime
            binding.tvMood.text = "i'm feeling ${getMoodText(moodRes)}"

            binding.clCurrentMood.visibility = View.VISIBLE
            binding.moodSelection.visibility = View.GONE
        }

        binding.ivMood1.setOnClickListener(listener)
        binding.ivMood2.setOnClickListener(listener)
        binding.ivMood3.setOnClickListener(listener)
        binding.ivMood4.setOnClickListener(listener)
        binding.ivMood5.setOnClickListener(listener)

        binding.ivEdit.setOnClickListener {

            binding.moodSelection.visibility = View.VISIBLE
            binding.clCurrentMood.visibility = View.GONE
        }
    }

    /**
     * Maps a mood drawable id to its label; an id that matches none of the five, such as a stale
     * saved value, gives "Unknown".
     */
    private fun getMoodText(moodRes: Int): String {
        return when (moodRes) {
            R.drawable.mood_worried -> "Very Low"
            R.drawable.mood_sad -> "Low"
            R.drawable.mood_neutral -> "So So"
            R.drawable.mood_happy -> "Good"
            R.drawable.mood_cheerful -> "Very Good"
            else -> "Unknown"
        }
    }

    /**
     * A null list adds no tabs, but the selection listener is still attached.
     */
    private fun setupTabs(mentalWellbeingSessionsData: ArrayList<MentalWellbeingSessionsData>?) {
        mentalWellbeingSessionsData?.let {
            for (data in mentalWellbeingSessionsData) {
                // Labels combine title and count, for example "Upcoming (3)".
                val tab = binding.plansTab.newTab().setText("${data.title} (${data.count})")
                tab.tag = data.code // Set tag for filtering
                binding.plansTab.addTab(tab)
            }

            binding.plansTab.applyMinTextSizeToAllTabs()
        }

        // Set tab selection listener to filter data based on selected tab
        binding.plansTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab without a tag is ignored; the cast assumes the String codes set above and
                // would throw on any other tag type.
                tab?.tag?.let {
                    getSelectedTabData(it as String)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    /** Handle back press */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the home/up arrow, is treated as back, and returning true
        // marks the event handled.
        onBackPressed()
        return true
    }

    /** Load view for tab data */
    fun getSelectedTabData(tabCode: String) {
        // A new layout manager and adapter are created on each call, replacing the previous list;
        // "1" loads upcoming and "2" past sessions.
        val rv = binding.rvPlans
        rv.layoutManager = LinearLayoutManager(
            this@MentalWellbeingPlansActivity
        )
        val adapter = CounselingSessionAdapter(
            if (tabCode ==  "1") {
                CounselingSessionManager.getUpcomingSessions()
            } else if (tabCode ==  "2") {
                CounselingSessionManager.getPastSessions()
            } else {
                CounselingSessionManager.getSessionData()
            }
        )
        rv.adapter = adapter
    }

    /** Load the top banners */
    private fun setupTopBanners(mentalWellbeingPlans: ArrayList<MentalWellbeingPlansTopBanners>) {
        // Span count 1 with horizontal orientation lays the banners out as a single scrolling row.
        val rv = binding.rvTopBanners
        rv.layoutManager = GridLayoutManager(
            binding.root.context,
            1,
            GridLayoutManager.HORIZONTAL,
            false
        )

        // toList copies the banners into a read-only list before toZigzag is applied.
        val adapterDataList = mentalWellbeingPlans.toList().toZigzag()

        val adapter = MentalWellbeingTopBannersAdapter(adapterDataList, rv)
        // The adapter gets the screen width in pixels before it is attached to the RecyclerView.
        adapter.screenWidth = binding.root.resources.displayMetrics.widthPixels
        rv.adapter = adapter
    }
}
