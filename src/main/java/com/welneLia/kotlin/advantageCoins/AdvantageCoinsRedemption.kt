/*
 * Shows a coin store screen. On creation it fetches a homepage payload, saves the user's coin
 * balance to preferences, shows that balance in the toolbar, and fills a vertical list with store
 * section titles and banners. When the payload marks daily check-in as live, it also builds a
 * horizontal streak strip backed by an audio player, a gradient card and a countdown. Tapping the
 * check-in button posts a check-in, and the reply can move the present day, open a milestone
 * dialog and restart the countdown. checkinData and checkInAdapter are shared by the homepage
 * handler and doCheckIn, and every runTimer call replaces the one countdownTimer.
 */
package com.welneLia.kotlin.advantageCoins

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.welneLia.R
import com.welneLia.application.AppBaseActivity
import com.welneLia.databinding.ActivityAdvantageCoinsRedemptionBinding
import com.welneLia.kotlin.advantageCoins.contests.adapters.CheckInViewAdapter
import com.welneLia.kotlin.advantageCoins.contests.adapters.CoinStoreHomepageAdapter
import com.welneLia.kotlin.advantageCoins.winner.LotteryWinnerActivity
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.model.GetData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.ui.activities.AdvantageCoinsActivity
import com.welneLia.utils.DataTracking
import com.welneLia.utils.OverlapDecoration
import com.welneLia.utils.SetActionBarLogo
import com.welneLia.webservices.ApiCoinStoreGetHomepage
import com.welneLia.webservices.ApiDailyCheckIn
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import org.json.JSONArray
import org.json.JSONObject

class AdvantageCoinsRedemption : AppBaseActivity() {

    lateinit var binding: ActivityAdvantageCoinsRedemptionBinding
    /**
     * Holds CoinStoreTitles and CoinStoreBanner items mixed in response order, with each title
     * followed by its banners. The store adapter receives this same list.
     */
    private val homepageData = ArrayList<Any>()
    /**
     * Index 0 holds a placeholder entry and the server's days follow from index 1, so presentDay
     * and last_checkin_value are used directly as list positions.
     */
    private val checkinData = ArrayList<CheckInHistory>()
    private var checkInAdapter: CheckInViewAdapter? = null
    /**
     * The only live countdown: runTimer cancels and replaces it, and onFinish sets it back to
     * null.
     */
    var countDownTimer: CountDownTimer? = null
    private lateinit var dataTracking: DataTracking

    /**
     * Registered on every start and unregistered in onDestroy. Any AC_COIN_REFRESH local broadcast
     * makes the toolbar re-read the stored balance.
     */
    override fun onStart() {
        super.onStart()
        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(coinRefresh, IntentFilter("AC_COIN_REFRESH"))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The adapter exists only after the check-in strip has been built, and it holds the player
        // created in setCheckinAdapter.
        checkInAdapter?.let {
            checkInAdapter?.stopAudio()
        }
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(coinRefresh)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before setToolbar and init touch any
        // views.
        binding = ActivityAdvantageCoinsRedemptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar()
        init()
    }

    /**
     * Builds an ExoPlayer for the check-in audio URL and hands it to a new adapter along with the
     * shared checkinData list. Because the list is shared, later flag changes made in doCheckIn
     * are the same objects the adapter reads. The track selector caps video at SD sizes.
     */
    private fun setCheckinAdapter(
        checkinData: ArrayList<CheckInHistory>,
        presentDay: Int,
        checkInAudio: String
    ) {
        val activityContext = this@AdvantageCoinsRedemption
        val trackSelector = DefaultTrackSelector(activityContext)
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setMaxVideoSizeSd()
        )

        // Create the player
        val player = ExoPlayer.Builder(activityContext)
            .setTrackSelector(trackSelector)
            .build()

        // Preparing with playWhenReady off buffers the media without starting playback, so sound
        // waits for the adapter to start it.
        player.playWhenReady = false
        val mediaItem = MediaItem.fromUri(checkInAudio)
        player.setMediaItem(mediaItem)
        player.prepare()

        checkInAdapter = CheckInViewAdapter(activityContext, checkinData, presentDay, player)
        binding.rvCheckin.adapter = checkInAdapter
    }

    /**
     * Reuses the shared toolbar layout for this screen: the logo, avatar, points, rules and
     * leaderboard icons are hidden, and the title text and a coin counter with a history icon are
     * shown.
     */
    private fun setToolbar() {
        SetActionBarLogo.setImage(
            this@AdvantageCoinsRedemption,
            binding.toolbar.toolbarTitleImg,
            binding.toolbar.toolbarTitle
        )
        setSupportActionBar(binding.toolbar.toolbar)
        // Non-null here because setSupportActionBar has just installed the toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.toolbarTitleImg.visibility = View.GONE
        binding.toolbar.toolbarTitle.visibility = View.VISIBLE
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.toolbarPoints.visibility = View.GONE
        binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_avatar_img).visibility = View.GONE
        binding.toolbar.toolbar.findViewById<View>(R.id.toolbar_points).visibility = View.GONE
        binding.toolbar.icAflRules.visibility = View.GONE
        binding.toolbar.icAflLeaderboard.visibility = View.GONE
        binding.toolbar.tvAdvantageCoins.visibility = View.VISIBLE
        binding.toolbar.tvAdvantageCoins.setCompoundDrawablesRelativeWithIntrinsicBounds(
            R.drawable.ic_round_history,
            0,
            0,
            0
        )
        // Placeholder until updateCoinsValue runs with the balance from the homepage reply.
        binding.toolbar.tvAdvantageCoins.text = "0"
        binding.toolbar.mainLayoutAfl.visibility = View.VISIBLE
        binding.toolbar.toolbarTitle.text = "Advantage Coin Store"
        // Tapping the coin counter opens AdvantageCoinsActivity.
        binding.toolbar.tvAdvantageCoins.setOnClickListener {
            startActivity(
                Intent(
                    this@AdvantageCoinsRedemption,
                    AdvantageCoinsActivity::class.java
                )
            )
        }
    }

    fun init() {
        dataTracking = DataTracking(this@AdvantageCoinsRedemption)
        // The request starts before the check-in list is configured, but the strip's adapter is
        // only attached in the reply handler, after this setup has finished.
        getHomepage()
        val linearLayoutManager = LinearLayoutManager(this@AdvantageCoinsRedemption).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvCheckin.layoutManager = linearLayoutManager // Set Layout Manager
        // Passes a negative 15dp offset, converted to pixels, so neighbouring check-in items are
        // drawn overlapping.
        binding.rvCheckin.addItemDecoration(
            OverlapDecoration(
                GetData._instance
                    .convertDpToPixel(this@AdvantageCoinsRedemption, (-15f))
            )
        )
        binding.tvViewWinners.setOnClickListener {
            // Logs tracking event 7020 with the stored user id, or 0 when none is stored.
            dataTracking.insertDataToTrackTab(
                0,
                7020, "Click on AC Coins " +
                        "View Winners", prefs.getInt("user_id", 0)
            )
            startActivity(
                Intent(
                    this@AdvantageCoinsRedemption,
                    LotteryWinnerActivity::class.java
                )
            )
        }
    }

    /**
     * Shows the shimmer and sends a GET with the stored authentication token as the "token"
     * header. The reply fills the store list and, if check-in is live, the check-in strip.
     */
    private fun getHomepage() {
        binding.shimmer.visibility = View.VISIBLE
        val apiGetHomepage = ApiCoinStoreGetHomepage()
        val headers = HashMap<String, String>()
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this@AdvantageCoinsRedemption).doMakeSingleApiCallRAW(
            Api.APIMETHODS.GET,
            apiGetHomepage,
            headers,
            object : SingleApiTaskDelegate {
                @SuppressLint("SimpleDateFormat")
                override fun onTaskCompleted(response: String?) {
                    // Hidden as soon as any reply arrives, whether or not it parses.
                    binding.shimmer.visibility = View.GONE
                    if (response != null) {
                        Log.i(apiGetHomepage.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val responseObj = JSONObject(response)
                            if (responseObj.optBoolean("success")) {
                                // commit writes synchronously, so updateCoinsValue reads the new
                                // balance on the next line.
                                prefs.edit()
                                    .putInt("ADVANTAGE_COIN", responseObj.optInt("coin"))
                                    .commit()
                                updateCoinsValue()
                                //COIN STORE BANNERS
                                val dataArray = responseObj.optJSONArray("data") as JSONArray
                                // For example, data [{A, feature [b1, b2]}, {B, feature [b3]}]
                                // gives the list A, b1, b2, B, b3.
                                for (i in 0 until dataArray.length()) {
                                    val titleName = dataArray.optJSONObject(i).optString("title_name")
                                    homepageData.add(CoinStoreTitles(titleName))
                                    val featureArray =
                                        dataArray.optJSONObject(i).optJSONArray("feature") as JSONArray
                                    for (j in 0 until featureArray.length()) {
                                        val bannerImage =
                                            featureArray.optJSONObject(j).optString("banner_image")
                                        val redirectionKey =
                                            featureArray.optJSONObject(j).optString("redirection_key")

                                        homepageData.add(CoinStoreBanner(bannerImage, redirectionKey))
                                    }
                                }
                                val coinStoreHomepageAdapter = CoinStoreHomepageAdapter(
                                    this@AdvantageCoinsRedemption,
                                    homepageData,
                                    prefs
                                )
                                binding.shimmer.visibility = View.GONE
                                binding.rvCoinStoreBanner.layoutManager =
                                    LinearLayoutManager(this@AdvantageCoinsRedemption)
                                binding.rvCoinStoreBanner.adapter = coinStoreHomepageAdapter

                                // The announcement header is shown only when the nested object's
                                // own ac_coin_home_result flag is true. Otherwise the header keeps
                                // the visibility it has from the layout.
                                if (responseObj.optJSONObject("ac_coin_home_result") != null && responseObj.optJSONObject(
                                        "ac_coin_home_result"
                                    )?.optBoolean("ac_coin_home_result") == true
                                ) {
                                    binding.header.visibility = View.VISIBLE
                                    binding.tvAnnouncementHeaderText.text =
                                        responseObj.optJSONObject("ac_coin_home_result")
                                            ?.optString("ac_coin_home_title")
                                }
                            }
                            //DAILY CHECKIN BANNERS
                            if (responseObj.optBoolean("is_daily_checkin_live")) {
                                // This block sits outside the success branch, so the check-in
                                // strip is built whenever is_daily_checkin_live is true, even if
                                // success is false.
                                binding.shimmer.visibility = View.GONE
                                binding.checkinContainer.visibility = View.VISIBLE

                                val dailyData = responseObj.optJSONObject("daily_checkin_data")
                                val dailyCheckinCoins =
                                    dailyData.optJSONArray("daily_checkin_coins") as JSONArray
                                val channelLogo = dailyData.optString("emoji_link")
                                val checkinTitle = dailyData.optString("title")
                                binding.tvCheckin.text = checkinTitle
                                val titleTxt = dailyData.optString("title_txt")
                                binding.tvHighestStreak.text = titleTxt
                                val subTitle = dailyData.optString("sub_title")
                                binding.tvStreakLvl.text = subTitle
                                val checkInAudio = dailyData.optString("daily_checkin_home_audio")
                                val subTitleTxt = dailyData.optString("sub_title_txt")
                                var nextCheckInMillis: Long = 0
                                // Remaining milliseconds until the server's UTC next check-in
                                // time, for example 7,200,000 when that time is two hours ahead.
                                // If parsing fails, getTimeInMilliSeconds returns 0 and the value
                                // is negative, so runTimer shows the button instead of a
                                // countdown.
                                nextCheckInMillis =
                                    getTimeInMilliSeconds(dailyData.optString("next_checkin_time")) - System.currentTimeMillis()

                                // The placeholder counts as checked and has no coins or milestone,
                                // which keeps server entries at positions 1 and up.
                                checkinData.add(CheckInHistory(0, true, 0, false, ""))
                                for (i in 0 until dailyCheckinCoins.length()) {
                                    checkinData.add(
                                        CheckInHistory(
                                            dailyCheckinCoins.optJSONObject(i).optInt("day"),
                                            dailyCheckinCoins.optJSONObject(i).optBoolean("is_checked"),
                                            dailyCheckinCoins.optJSONObject(i).optInt("coins"),
                                            dailyCheckinCoins.optJSONObject(i).optBoolean("is_milestone"),
                                            dailyCheckinCoins.optJSONObject(i)
                                                .optString("milestone_img_link")
                                        )
                                    )
                                }
                                // Used directly as a list index. With the placeholder and 7 server
                                // days, positions run 0..7, and presentDay 3 selects the third
                                // server entry.
                                val presentDay = dailyData.optInt("present_day")
                                // Marks that today's check-in was already done, so the adapter can
                                // draw that day as completed.
                                if (checkinData[presentDay].isCheckedIn) {
                                    checkinData[presentDay].isTodayCheckedIn = true
                                }
                                setCheckinAdapter(checkinData, presentDay, checkInAudio)
                                // Posted so the scroll runs after the RecyclerView has laid out
                                // the adapter just attached.
                                binding.rvCheckin.post {
                                    binding.rvCheckin.smoothScrollToPosition(presentDay)
                                }
                                // The listener captures presentDay from this reply. It checks in
                                // when that day is unchecked and otherwise shows the time-left
                                // message.
                                binding.npCheckin.setSafeOnClickListener {
                                    if (!checkinData[presentDay].isCheckedIn) {
                                        doCheckIn(presentDay)
                                    } else {
                                        showDialog(getString(R.string.checkin_time_left_msg))
                                    }
                                }
                                //TIMER-RUN ON APP RESUME TO COUNT ACCORDINGLY
                                if (checkinData[presentDay].isCheckedIn) {
                                    // The countdown starts only when today is already checked. It
                                    // is recomputed from the server time on every load, so
                                    // reopening the screen resumes with the correct remaining
                                    // time.
                                    runTimer(nextCheckInMillis)
                                }
                                // Errors from loading the animation URL go to this listener, which
                                // only prints them.
                                binding.lottieStreakEmoji.setFailureListener {
                                    it.printStackTrace()
                                }
                                try {
                                    // optString can yield the text "null" for a JSON null, so both
                                    // that and an empty value skip the animation.
                                    if (channelLogo != "null" && !channelLogo.isNullOrEmpty()) {
                                        binding.lottieStreakEmoji.visibility = View.VISIBLE
                                        binding.lottieStreakEmoji.setAnimationFromUrl(channelLogo)
                                        binding.lottieStreakEmoji.repeatCount = LottieDrawable.INFINITE
                                        binding.lottieStreakEmoji.playAnimation()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                binding.tvNextCoins.text = subTitleTxt
                                try {
                                    // Server colors come as hex without '#'; for example "FF8800"
                                    // becomes "#FF8800". A missing "color" object produces
                                    // "#null", and parseColor throws on that or on any bad value,
                                    // so the catch applies a fixed two-color gradient.
                                    val gradientDrawable = GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                        intArrayOf(
                                            Color.parseColor("#" + dailyData?.optJSONObject("color")?.optString("start_color")),
                                            Color.parseColor("#" + dailyData?.optJSONObject("color")?.optString("end_color"))
                                        )
                                    )
                                    // 14dp corner radius, converted by convertDpToPixel below.
                                    gradientDrawable.cornerRadius = convertDpToPixel(14f).toFloat()
                                    binding.checkinContainer.background = gradientDrawable
                                } catch (e: Exception) {
                                    val gradientDrawable = GradientDrawable(
                                        GradientDrawable.Orientation.LEFT_RIGHT,
                                        intArrayOf(0x70C1D389, 0xFFC2D68B.toInt())

                                    )
                                    gradientDrawable.cornerRadius = convertDpToPixel(14f).toFloat()
                                    binding.checkinContainer.background = gradientDrawable

                                    e.printStackTrace()

                                }
                            }
                        } catch (e: Exception) {
                            // Any parse failure leaves the sections built so far on screen and
                            // only hides the shimmer.
                            binding.shimmer.visibility = View.GONE
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // A network error hides the shimmer and logs the message, and the screen keeps
                    // its empty state.
                    binding.shimmer.visibility = View.GONE
                    if (error != null) {
                        error.message?.let { Log.e(apiGetHomepage.javaClass.name, it) }
                    }
                }
            })
    }

    /**
     * Swaps the check-in button's label for its progress spinner while a check-in request is in
     * flight, and back again.
     */
    fun showProgress(showProgress: Boolean) {
        if (showProgress) {
            binding.checkinText.visibility = View.GONE
            binding.checkinProgress.visibility = View.VISIBLE
        } else {
            binding.checkinText.visibility = View.VISIBLE
            binding.checkinProgress.visibility = View.GONE
        }
    }

    /**
     * Scrolls so the target item aligns to the list's start edge by default, instead of the
     * minimal scroll that smoothScrollToPosition makes. Nothing happens if no layout manager is
     * set.
     */
    fun RecyclerView.smoothSnapToPosition(
        position: Int,
        snapMode: Int = LinearSmoothScroller.SNAP_TO_START
    ) {
        val smoothScroller = object : LinearSmoothScroller(this.context) {
            override fun getVerticalSnapPreference(): Int = snapMode
            override fun getHorizontalSnapPreference(): Int = snapMode
        }
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }

    private fun doCheckIn(oldDay: Int) {
        // Starts as the presentDay captured from the homepage reply and may be replaced by the
        // server's last_checkin_value.
        var currentDay = oldDay
        showProgress(true)
        val apiDailyCheckIn = ApiDailyCheckIn()
        val headers = HashMap<String, String>()
        headers["token"] = prefs.getString("authentication_token", "")!!

        Net.getInstance(this@AdvantageCoinsRedemption).doMakeSingleApiCallRAW(
            Api.APIMETHODS.POST,
            apiDailyCheckIn,
            headers,
            object : SingleApiTaskDelegate {
                override fun onTaskCompleted(response: String?) {
                    if (response != null) {
                        Log.i(apiDailyCheckIn.javaClass.name, response)
                    }
                    if (response != null) {
                        try {
                            val responseObj = JSONObject(response)
                            if (responseObj.optBoolean("success")) {
                                // Tracking event 7018 is logged only for a successful check-in.
                                dataTracking.insertDataToTrackTab(
                                    0,
                                    7018, "Click on AC Coins " +
                                            "Checkin", prefs.getInt("user_id", 0)
                                )
                                // This reply carries the balance under "ac_coins", whereas the
                                // homepage reply uses "coin".
                                prefs.edit()
                                    .putInt("ADVANTAGE_COIN", responseObj.optInt("ac_coins"))
                                    .commit()
                                updateCoinsValue()
                                val lastCheckInValue = responseObj.optInt("last_checkin_value")

                                // When the server reports a different, non-zero day, every entry
                                // is reset: positions below that day become checked, and today and
                                // animation flags are cleared. For example, with a local day of 3,
                                // a server day of 5 and 8 entries, positions 0..4 become checked,
                                // 5..7 unchecked, and currentDay becomes 5.
                                if (lastCheckInValue != 0 && lastCheckInValue != currentDay) {
                                    for (i in 0 until checkinData.size) {
                                        checkinData[i].isCheckedIn = i < lastCheckInValue
                                        checkinData[i].isTodayCheckedIn = false
                                        checkinData[i].isLottieVisibleAndPlayed = Pair(false, false)
                                    }
                                    currentDay = lastCheckInValue
                                    checkInAdapter?.refreshDataWithNewDay(currentDay)
                                }
                                binding.rvCheckin.post {
                                    // Near the end it snaps to the day itself, early on to the
                                    // start, and otherwise two items before. With 8 entries, day 7
                                    // gives 7, day 3 gives 0 and day 5 gives 3.
                                    val scrollToPosition =
                                        if (checkinData.size >= 5 && currentDay >= (checkinData.size - 2)) {
                                            currentDay
                                        } else if (currentDay <= 4) 0 else currentDay - 2
                                    binding.rvCheckin.smoothSnapToPosition(scrollToPosition)
                                }
                                // For a milestone, the day is marked checked when the dialog is
                                // dismissed; otherwise it is marked immediately.
                                if (responseObj.optBoolean("is_milestone")) {
                                    showMilestoneAnimationDialog(responseObj, currentDay)
                                } else {
                                    checkInAdapter?.setPresentDayChecked(currentDay)
                                }
                                // Without after_checkin_data the texts stay unchanged and no
                                // countdown starts.
                                val afterCheckinData = responseObj.optJSONObject("after_checkin_data")
                                if (afterCheckinData != null) {
                                    val titleTxt = afterCheckinData.optString("title_txt")
                                    val suBTitleTxt = afterCheckinData.optString("sub_title_txt")
                                    val nextDayCheckinEmoji =
                                        afterCheckinData.optString("next_day_checkin_emoji")
                                    val nextCheckInTimeTxt =
                                        afterCheckinData.optString("next_checkin_time")
                                    binding.tvHighestStreak.text = titleTxt
                                    binding.tvNextCoins.text = suBTitleTxt
                                    try {
                                        if (nextDayCheckinEmoji != "null" && !nextDayCheckinEmoji.isNullOrEmpty()) {
                                            binding.lottieStreakEmoji.visibility = View.VISIBLE
                                            binding.lottieStreakEmoji.setAnimationFromUrl(
                                                nextDayCheckinEmoji
                                            )
                                            binding.lottieStreakEmoji.repeatCount =
                                                LottieDrawable.INFINITE
                                            binding.lottieStreakEmoji.playAnimation()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Same calculation as in getHomepage: the server UTC time
                                    // minus now, and negative if parsing fails.
                                    val nextCheckInMillis =
                                        getTimeInMilliSeconds(nextCheckInTimeTxt) - System.currentTimeMillis()

                                    runTimer(nextCheckInMillis)
                                }
                                showProgress(false)
                            } else {
                                showProgress(false)
                                Toast.makeText(
                                    this@AdvantageCoinsRedemption,
                                    responseObj.optString("info"),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (e: Exception) {
                            // A malformed reply restores the button and shows a generic error
                            // toast.
                            showProgress(false)
                            Toast.makeText(
                                this@AdvantageCoinsRedemption,
                                getString(R.string.some_error_occured),
                                Toast.LENGTH_SHORT
                            ).show()
                            e.printStackTrace()
                        }
                    }
                }

                override fun onErrorOccured(error: Exception?) {
                    // A network failure shows a generic error and restores the button label.
                    Toast.makeText(
                        this@AdvantageCoinsRedemption,
                        getString(R.string.some_error_occured), Toast.LENGTH_SHORT
                    ).show()
                    showProgress(false)
                    if (error != null) {
                        error.message?.let { Log.e(apiDailyCheckIn.javaClass.name, it) }
                    }
                }
            })
    }

    /**
     * Shows a full-screen transparent dialog with the milestone image, texts and a background
     * animation. Every way of dismissing it, whether back, Done or close, runs the dismiss
     * listener, which marks the day checked in the adapter.
     */
    private fun showMilestoneAnimationDialog(respObj: JSONObject, currentDay: Int) {
        val checkInSuccessDialog = Dialog(this)
        checkInSuccessDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        checkInSuccessDialog.setContentView(R.layout.daily_checkin_milestone_animation_popup)
        checkInSuccessDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        checkInSuccessDialog.setCancelable(true)
        checkInSuccessDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        checkInSuccessDialog.window?.setGravity(Gravity.CENTER)
        checkInSuccessDialog.show()
        checkInSuccessDialog.setOnDismissListener {
            checkInAdapter?.setPresentDayChecked(currentDay)
        }
        val bgAnimUrl = respObj.optString("background_animation_link")
        val congratsText = respObj.optString("title_txt")
        val totalCoinsMsg = respObj.optString("sub_title_txt")
        val milestoneImage = respObj.optString("milestone_img_link")
        val ivCloseMilestoneAnim = checkInSuccessDialog.findViewById<ImageView>(R.id.iv_close)
        val ivMilestone = checkInSuccessDialog.findViewById<ImageView>(R.id.iv_milestone)
        val tvCongrats = checkInSuccessDialog.findViewById<TextView>(R.id.tv_congrats)
        val tvTotalCoinsMsg = checkInSuccessDialog.findViewById<TextView>(R.id.tv_total_coins_msg)
        val btnDone = checkInSuccessDialog.findViewById<Button>(R.id.btn_done)
        val infoContainer = checkInSuccessDialog.findViewById<LinearLayout>(R.id.info_container)
        tvCongrats.text = congratsText
        tvTotalCoinsMsg.text = totalCoinsMsg
        // Loading with the application context ties the request to the application's lifecycle
        // rather than the dialog's.
        Glide.with(applicationContext)
            .load(milestoneImage)
            .placeholder(R.drawable.place_holder_default)
            .into(ivMilestone)
        ivMilestone.visibility = View.VISIBLE

        // The image starts invisible at zero scale and grows to full size over 750 ms, while the
        // info block slides up 100px into place over 300 ms.
        ivMilestone.alpha = 0f
        ivMilestone.scaleX = 0f
        ivMilestone.scaleY = 0f
        ivMilestone.animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(750)
            .start()

        val infoContainerTransition =
            ObjectAnimator.ofFloat(infoContainer, "translationY", 100f, 0f)
        infoContainerTransition.duration = 300
        infoContainerTransition.start()

        val backgroundAnim: LottieAnimationView = checkInSuccessDialog.findViewById(
            R.id.bg_lottie_anim
        )
        backgroundAnim.setFailureListener {
            it.printStackTrace()
        }
        // If setting the URL throws, a fixed fallback animation URL is loaded instead. Load
        // failures that happen later go to the failure listener above.
        try {
            backgroundAnim.visibility = View.VISIBLE
            backgroundAnim.setAnimationFromUrl(bgAnimUrl)
            backgroundAnim.repeatCount = LottieDrawable.INFINITE
            backgroundAnim.playAnimation()
        } catch (e: Exception) {
            backgroundAnim.visibility = View.VISIBLE
            backgroundAnim.setAnimationFromUrl("https://cdn3.assets.example/images/cdn_upload/cdn/599/78e5568650.json")
            backgroundAnim.repeatCount = LottieDrawable.INFINITE
            backgroundAnim.playAnimation()
            e.printStackTrace()
        }

        btnDone.setOnClickListener {
            if (checkInSuccessDialog.isShowing) {
                checkInSuccessDialog.dismiss()
            }
        }
        ivCloseMilestoneAnim.setOnClickListener {
            if (checkInSuccessDialog.isShowing) {
                checkInSuccessDialog.dismiss()
            }
        }
    }

    /**
     * Multiplies by densityDpi / 160 and truncates. For example, 14dp at 320 dpi gives 28px, and
     * at 420 dpi gives 36.75, which becomes 36px.
     */
    fun convertDpToPixel(dp: Float): Int {
        val displayMetrics: DisplayMetrics = resources
            .displayMetrics
        return (dp * (displayMetrics.densityDpi / 160f)).toInt()
    }

    @SuppressLint("SimpleDateFormat")
    private fun getTimeInMilliSeconds(time: String): Long {
        try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            inputFormat.timeZone = TimeZone.getTimeZone("UTC")
            val date = inputFormat.parse(time)
            return date!!.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Every menu item, including the up arrow, acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private val coinRefresh: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, i: Intent?) {
            updateCoinsValue()
        }
    }

    private fun updateCoinsValue() {
        // Shows the stored balance, or 0 when no balance has been saved yet.
        setTextAdvantageCoins(prefs.getInt("ADVANTAGE_COIN", 0))
    }

    /**
     * Cancels any running countdown first, so only one ticks at a time. A non-negative duration
     * starts a one-second countdown shown in place of the check-in button; a negative one shows
     * the button right away.
     */
    private fun runTimer(nextCheckInMillis: Long) {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        if (nextCheckInMillis >= 0) {
            countDownTimer = object : CountDownTimer(nextCheckInMillis, 1000) {
                // Zero-pads to two digits, so 5 becomes "05".
                val format = "%1\$02d"

                override fun onTick(l: Long) {

                    var diff = l
                    val secondsInMilli: Long = 1000
                    val minutesInMilli = secondsInMilli * 60
                    val hoursInMilli = minutesInMilli * 60

                    // For example, l = 3,725,000 gives 1 hour with a remainder of 125,000, then 2
                    // minutes with 5,000 left, then 5 seconds: "Check In 01h : 02m : 05s".
                    val elapsedHours = diff / hoursInMilli
                    diff %= hoursInMilli

                    val elapsedMinutes = diff / minutesInMilli
                    diff %= minutesInMilli

                    val elapsedSeconds = diff / secondsInMilli
                    // Once the activity is finishing or destroyed, the timer stops itself and the
                    // button is shown again.
                    if (isFinishing || isDestroyed) {
                        countDownTimer?.cancel()
                        binding.npCheckin.visibility = View.VISIBLE
                        binding.tvTimer.visibility = View.GONE
                    } else {
                        val txt = "Check In " + String.format(
                            Locale.ENGLISH,
                            format,
                            elapsedHours % 24
                        ) + "h : " + String.format(
                            Locale.ENGLISH, format,
                            elapsedMinutes % 60
                        ) + "m : " + String.format(
                            Locale.ENGLISH, format,
                            elapsedSeconds % 60
                        ) + "s"
                        val wordtoSpan: Spannable = SpannableString(txt)
                        // "Check In" is 8 characters long, so both spans cover only the time part,
                        // making it black and bold.
                        wordtoSpan.setSpan(
                            ForegroundColorSpan(
                                resources.getColor(R.color.app_black_color)
                            ), 8, wordtoSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        wordtoSpan.setSpan(
                            StyleSpan(android.graphics.Typeface.BOLD),
                            8,
                            wordtoSpan.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        binding.tvTimer.setText(wordtoSpan)
                        binding.tvTimer.visibility = View.VISIBLE
                        binding.npCheckin.visibility = View.GONE
                    }
                }

                // Restarts this activity as a new task that clears the old one, which reloads the
                // homepage and the check-in state for the new day.
                override fun onFinish() {
                    countDownTimer = null
                    val intent =
                        Intent(this@AdvantageCoinsRedemption, AdvantageCoinsRedemption::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                }
            }.start()
        } else {
            binding.npCheckin.visibility = View.VISIBLE
            binding.tvTimer.visibility = View.GONE
        }

    }

    /**
     * Shows a non-cancelable alert that only its OK button closes, using the dialog_animation
     * window style.
     */
    fun showDialog(msg: String) {
        val builder = AlertDialog.Builder(this@AdvantageCoinsRedemption)
        builder.setMessage(msg)
            .setPositiveButton(getString(R.string.alert_positive_ok)) { dialog, which -> dialog.dismiss() }
        val alertDialog = builder.create()
        val window = alertDialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes?.windowAnimations = R.style.dialog_animation
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    fun setTextAdvantageCoins(coins: Int) {
        // Up to 9999 the number is shown exactly. From 10,000 to 999,999 it shows whole thousands,
        // so 12,345 becomes "12k"; larger values show whole millions, so 2,500,000 becomes "2M".
        if (coins in 0..9999) binding.toolbar.tvAdvantageCoins.text = "$coins"
        else if (coins in 10000..999999) binding.toolbar.tvAdvantageCoins.text =
            String.format("%sk", coins / 1000) //number shown in 10k format
        else binding.toolbar.tvAdvantageCoins.text =
            String.format("%sM", coins / 1000000) //number shown in 1M format
    }

}
