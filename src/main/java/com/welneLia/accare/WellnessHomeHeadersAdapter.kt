/*
 * Feeds a RecyclerView of home-screen cards: a step gauge, a nutrition ring card, a
 * walking-session map card and care-program cards, choosing each card's holder from the runtime
 * type of the item in cardsList. getItemViewType maps each item to a number, onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder casts the item back to that type
 * before calling the holder's bind. The step holder also collects milestone and loading flows and
 * starts a throttled Google Fit sync, all inside one Main-dispatcher scope owned by the adapter.
 * That scope's job is cancelled when the adapter leaves its RecyclerView, and the sync throttle
 * state lives in the companion, so every instance of this adapter shares it.
 */
package com.welneLia.accare

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.welneLia.R
import com.welneLia.accare.healthAdapters.HealthFragmentAdapter
import com.welneLia.accare.healthFragments.DailyStepsFragment
import com.welneLia.accare.nutritionHome.ui.NutritionHomeActivity
import com.welneLia.accare.utils.DataUpdateManager
import com.welneLia.accare.utils.GoogleFitData
import com.welneLia.accare.utils.orToZeroPointZero
import com.welneLia.databinding.CareProgramCardBinding
import com.welneLia.databinding.MapCardInfoBinding
import com.welneLia.databinding.NutritionCardInfoBinding
import com.welneLia.databinding.StepsCardInfoBinding
import com.welneLia.entity.HealthData
import com.welneLia.entity.fitness.CareCardData
import com.welneLia.entity.fitness.MapCardData
import com.welneLia.entity.fitness.NutritionCardData
import com.welneLia.entity.fitness.StepCardData
import com.welneLia.kotlin.utility.extensions.setSafeOnClickListener
import com.welneLia.kotlin.utility.extensions.showAlertDialog
import com.welneLia.otp.otptextview.Utils
import com.welneLia.ui.activities.ImageViewerActivity
import com.welneLia.utils.FitnessDataSyncListener
import com.welneLia.utils.SyncFitnessDataBottomSheet
import com.welneLia.utils.customCalendarFragment.utils.convertDpToPixel
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank
import com.welneLia.utils.customCalendarFragment.utils.isPositive
import com.welneLia.utils.customCalendarFragment.utils.toIntOrZero
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * cardsList holds mixed item types, and their classes decide the layouts; trackerData supplies
 * today's health numbers, the tracker-connected flag and the listeners the step card calls;
 * fitnessDataSyncListener is passed on to the sync bottom sheet.
 */
class WellnessHomeHeadersAdapter(
    private val context: Context,
    private val cardsList: ArrayList<Any>,
    val trackerData: HealthFragmentAdapter.TrackerData,
    private val fitnessDataSyncListener: FitnessDataSyncListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Add a completable job that can be cancelled
    private val adapterJob = Job()
    /**
     * Every coroutine the holders launch (flow collectors and the sync) is a child of adapterJob,
     * so one cancel in onDetachedFromRecyclerView stops them all; work on this scope starts on the
     * main thread unless a dispatcher is given.
     */
    private val adapterCoroutineScope = CoroutineScope(Dispatchers.Main + adapterJob)

    companion object {
        // Companion state is shared by every adapter instance and every step holder, so two step
        // cards, or two adapters, cannot start overlapping syncs; set true when a sync starts and
        // reset to false on each path that ends it.
        var isSyncInProgress = AtomicBoolean(false)
        // Time of the last sync attempt in epoch milliseconds; starting at 0 means the first
        // attempt always passes the interval check.
        private var lastSyncTimeMillis = AtomicLong(0)
        // Minimum gap between sync attempts, compared with the difference between
        // System.currentTimeMillis() and lastSyncTimeMillis.
        private const val MIN_SYNC_INTERVAL_MS = 30000 // 30 seconds

    }

    /**
     * Each viewType comes from getItemViewType; types 4 and 5 inflate the same care_program_card
     * layout but use different holders, which show different subsets of its views.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View
        when (viewType) {
            1 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.steps_card_info, parent, false)
                return WellnessStepsGaugeViewHolder(view)
            }

            2 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.nutrition_card_info, parent, false)
                return WellnessNutritionViewHolder(view)
            }

            3 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.map_card_info, parent, false)
                return WellnessSessionViewHolder(view)
            }

            4 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.care_program_card, parent, false)
                return WellnessCareViewHolder(view)
            }

            5 -> {
                view = LayoutInflater.from(parent.context).inflate(R.layout.care_program_card, parent, false)
                return WellnessEventViewHolder(view)
            }

            else -> throw NullPointerException()
        }
    }

    override fun getItemCount(): Int {
        return cardsList.size
    }

    /**
     * The casts rely on getItemViewType having chosen the holder from the same item's class, so
     * the holder type and the item type always agree for a given position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WellnessStepsGaugeViewHolder) holder.bind(
            cardsList[position] as StepCardData,
            fitnessDataSyncListener
        )
        else if (holder is WellnessNutritionViewHolder) holder.bind(cardsList[position] as NutritionCardData)
        else if (holder is WellnessSessionViewHolder) holder.bind(cardsList[position] as MapCardData)
        else if (holder is WellnessCareViewHolder) holder.bind(cardsList[position] as CareCardData)
        else if (holder is WellnessEventViewHolder) holder.bind(cardsList[position] as CareCardData)
    }

    /**
     * Used by RecyclerView both to pick a holder in onCreateViewHolder and to reuse holders only
     * among items with the same number.
     */
    override fun getItemViewType(position: Int): Int {
        return when (cardsList[position]) {
            is StepCardData -> 1
            is NutritionCardData -> 2
            is MapCardData -> 3
            is CareCardData -> {
                // CareCardData items alternate layouts by list position: an item at position 2
                // gets type 4 (hours and care points), while one at position 3 gets type 5 (event
                // image and forms). Moving an item to a position of different parity changes how
                // it is shown.
                if (position % 2 == 0)
                    4
                else
                    5
            }

            else -> 0
        }
    }

    /**
     * Binds the step card; keeps its two flow-collector jobs so that a recycled holder cancels its
     * old collectors before starting new ones, instead of stacking them.
     */
    inner class WellnessStepsGaugeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = StepsCardInfoBinding.bind(itemView)
        private var milestoneJob: Job? = null
        private var loadingJob: Job? = null

        fun bind(data: StepCardData, fitnessDataSyncListener: FitnessDataSyncListener) {
            try {
                // Color.parseColor throws on a malformed or empty string; the exception is
                // swallowed, so the card keeps whatever background it already had, which on a
                // recycled holder is the previous item's color.
                binding.cvParent.setCardBackgroundColor(Color.parseColor(data.cardColor))
            } catch (e: Exception) {
            }
            binding.titleNutrition.text = data.name
            // This is launched on Dispatchers.Main, so the body runs after bind returns. Any
            // milestone it collects then overwrites the target text and gauge max set further
            // down. Collectors from this holder's previous bind are cancelled before new ones start.
            milestoneJob?.cancel()
            milestoneJob = adapterCoroutineScope.launch {
                DataUpdateManager.updateMilestone.collect { milestone ->
                    binding.tvTargetSteps.text = "Target: " + milestone + " Steps"
                    // The gauge maximum is the larger of the milestone and today's steps; with
                    // milestone 8000 and 9500 steps counted it becomes 9500, so the gauge is full
                    // rather than past its end.
                    binding.stepProgressGauge.maxSteps =
                        if (milestone < trackerData.healthData.totalStepsCount)
                            trackerData.healthData.totalStepsCount
                        else milestone.toInt()
                }
            }
            loadingJob?.cancel()
            loadingJob = adapterCoroutineScope.launch {
                // Only a true value changes the gauge; a false value does nothing here, so leaving
                // the loading state is not handled by this collector.
                DataUpdateManager.isStepDataLoading.collect { isDataLoading ->
                    if (isDataLoading)
                        binding.stepProgressGauge.showLoading()
                }
            }
            // With a tracker connected the step, target and distance views are shown and filled;
            // otherwise the connect prompt is shown. Both branches set every toggled view so a
            // recycled holder doesn't keep the other branch's state.
            if (trackerData.isTrackerAdded) {
                // Holds the last synced counts, the hide flag for the sync row and the auth token
                // read by the throttled sync.
                val sharedPref =
                    PreferenceManager.getDefaultSharedPreferences(binding.root.context)
                binding.gpInfoConnect.visibility = View.GONE
                binding.gpInfoSteps.visibility = View.VISIBLE
                binding.tvTargetSteps.visibility = View.VISIBLE
                binding.tvTargetSteps.text = "Target: ${data.totalSteps} Steps"
                binding.stepProgressGauge.visibility = View.VISIBLE
                binding.tvCurrentCal.text = trackerData.healthData.caloriesBurned.toInt().toString()
                // Same rule as the milestone collector: with a target of 10000 and 4200 steps
                // counted the maximum stays 10000; with 12000 steps it becomes 12000.
                binding.stepProgressGauge.maxSteps = if (data.totalSteps < trackerData.healthData.totalStepsCount)
                    trackerData.healthData.totalStepsCount
                else data.totalSteps
                binding.stepProgressGauge.setSteps(
                    trackerData.healthData.totalStepsCount,
                    true
                )
                binding.tvDist.text = trackerData.healthData.totalDistanceCovered
                binding.stepProgressGauge.setSafeOnClickListener {
                    // Pushes to the server only when today's steps or calories exceed the last
                    // synced values saved in preferences; with nothing saved the defaults are 0,
                    // so any positive count triggers a push. The fragment switch below runs on
                    // every click either way.
                    if (trackerData.healthData.totalStepsCount > sharedPref.getLong("last_synced_step_count", 0) ||
                        trackerData.healthData.caloriesBurned > sharedPref.getFloat("last_synced_calories", 0f)
                    ) {
                        trackerData.stepTrackerConnectListener.syncStepCountToServer()
                    }
                    trackerData.changeFrag.changeFrag(DailyStepsFragment(), "DailyStepsFrag")
                }
                // The sync row is shown unless the hide_data_sync_ac_care preference is true; a
                // missing key counts as false, so it shows.
                binding.llSyncData.visibility =
                    if (!sharedPref.getBoolean("hide_data_sync_ac_care", false)) View.VISIBLE else View.GONE
                binding.llSyncData.setOnClickListener {
                    val syncFitnessDataBottomSheet =
                        SyncFitnessDataBottomSheet(binding.root.context, fitnessDataSyncListener)
                    syncFitnessDataBottomSheet.setupFilterBottomSheet()
                }
                // Called on every bind with a tracker connected, so scrolling and rebinding would
                // trigger syncs often; the throttle below lets at most one through every 30
                // seconds.
                throttledSyncGoogleFitData(trackerData, sharedPref)
            } else {
                binding.llSyncData.visibility = View.GONE
                // Without a tracker the target text is INVISIBLE rather than GONE, so it still
                // takes its space in the layout.
                binding.gpInfoConnect.visibility = View.VISIBLE
                binding.gpInfoSteps.visibility = View.GONE
                binding.tvTargetSteps.visibility = View.INVISIBLE
                // Resets the gauge to 0 of 1 so no value from an earlier bind stays on screen.
                binding.stepProgressGauge.maxSteps = 1
                binding.stepProgressGauge.setSteps(0, true)
                binding.tvDist.text = "0"
                binding.tvConnectButton.setOnClickListener {
                    trackerData.stepTrackerConnectListener.onConnectToStepTrackerAdded()
                }
            }
        }

        /**
         * Starts at most one Google Fit history sync for today; returns at once if a sync is
         * running or the last attempt was under 30 seconds ago. The flag set here is cleared only
         * on the paths below that end the attempt.
         */
        private fun throttledSyncGoogleFitData(
            trackerData: HealthFragmentAdapter.TrackerData,
            prefs: SharedPreferences
        ) {
            // Check if sync is already in progress
            if (!isSyncInProgress.compareAndSet(false, true)) {
                Log.d("WellnessAdapter", "Sync already in progress, skipping")
                return
            }

            val currentTime = System.currentTimeMillis()
            val lastSync = lastSyncTimeMillis.get()
            // Example: last attempt at 100000 ms and now 120000 ms gives 20000, below 30000, so
            // the flag is released and nothing runs.
            if (currentTime - lastSync < MIN_SYNC_INTERVAL_MS) {
                isSyncInProgress.set(false)
                return
            }
            // The time is recorded before the sync runs, so an attempt that later fails or finds
            // no token still starts a new 30-second window.
            lastSyncTimeMillis.set(currentTime)

            // Get today's date range only
            val formatter = SimpleDateFormat("yyyy-MM-dd")

            val calendarStart = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val startDate = formatter.format(calendarStart.time)

            val calendarEnd = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 999)
            }
            val endDate = formatter.format(calendarEnd.time)

            // Run in background thread
            adapterCoroutineScope.launch(Dispatchers.IO) {
                try {
                    val authToken = prefs.getString("authentication_token", "")
                    // A missing or empty auth token ends the attempt and releases the flag without
                    // touching Google Fit.
                    if (!authToken.isNullOrEmpty()) {
                        withContext(Dispatchers.Main) {
                            // FitnessCareAPIManager is attached before any fetch so that
                            // GoogleFitData can use it when it creates history data.
                            val googleFitData = GoogleFitData(binding.root.context)
                            googleFitData.setFitnessCareHub(
                                FitnessCareAPIManager(
                                    binding.root.context
                                )
                            )

                            // When Google Fit isn't authenticated, the flag is released in the
                            // else branch and nothing is fetched.
                            if (googleFitData.checkIfGoogleAuthenticated()) {
                                // Guards against onFitnessDataFetched being called more than once:
                                // only the first call starts the history sync, so it cannot start
                                // twice for one attempt.
                                val hasRun = AtomicBoolean(false)
                                googleFitData.getCurrentDataSummary(object :
                                    GoogleFitData.CurrentDayFitnessInfoListener {
                                    override fun onFitnessDataFetched(item: HealthData?) {

                                        // Only proceed if we haven't already run this function
                                        if (hasRun.compareAndSet(false, true)) {
                                            // Requests hourly history for today's date range; the
                                            // flag is released only when onInitialFitnessUpdated
                                            // reports completion.
                                            googleFitData.createHistoryTrackerDataAsync(
                                                startDate,
                                                endDate,
                                                GoogleFitData.DURATION.HOURS,
                                                object :
                                                    GoogleFitData.InitialFitnessUpdateListener {
                                                    override fun onInitialFitnessUpdated() {
                                                        Log.i(
                                                            "WellnessHomeAdapter",
                                                            "Sync From Health Home Success"
                                                        )
                                                        isSyncInProgress.set(false)
                                                    }
                                                },
                                                arrayOf(booleanArrayOf(false)),
                                                false
                                            )
                                        }
                                    }
                                })
                            } else {
                                isSyncInProgress.set(false)
                            }
                        }
                    } else {
                        isSyncInProgress.set(false)
                    }
                } catch (e: Exception) {
                    // Any exception thrown in this coroutine, including from the main-thread
                    // block, is logged here and the flag is released so later binds can sync
                    // again.
                    Log.e("WellnessAdapter", "Error during sync: ${e.message}", e)
                    isSyncInProgress.set(false)
                }
            }
        }

        private fun syncGoogleFitData(
            trackerData: HealthFragmentAdapter.TrackerData,
            prefs: SharedPreferences
        ) {
            adapterCoroutineScope.launch(Dispatchers.IO) {
                if (trackerData.isTrackerAdded) {
                    val authToken = prefs.getString("authentication_token", "")
                    if (authToken != null && authToken.isNotEmpty()) {
                        val googleFitData = GoogleFitData(binding.root.context)
                        googleFitData.setFitnessCareHub(
                            FitnessCareAPIManager(
                                googleFitData.context
                            )
                        )
                        if (googleFitData.checkIfGoogleAuthenticated()) {
                            googleFitData.getCurrentDataSummary(object :
                                GoogleFitData.CurrentDayFitnessInfoListener {
                                override fun onFitnessDataFetched(item: HealthData?) {
                                    googleFitData.createHistoryTrackerDataAsync(
                                        "",
                                        "",
                                        GoogleFitData.DURATION.HOURS,
                                        object : GoogleFitData.InitialFitnessUpdateListener {
                                            override fun onInitialFitnessUpdated() {
                                                Log.i(
                                                    "WellnessHomeAdapter",
                                                    "Sync From Health Home Success"
                                                )
                                            }
                                        },
                                        arrayOf(booleanArrayOf(false)),
                                        false
                                    )
                                }
                            })
                        }
                    }
                }
            }
        }

    }

    /**
     * Binds the nutrition card: calorie count or a set-goal prompt, and three rings with gram
     * labels for fat, protein and carbs.
     */
    inner class WellnessNutritionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = NutritionCardInfoBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(nutritionData: NutritionCardData) {
            try {
                binding.cvParent.setCardBackgroundColor(Color.parseColor(nutritionData.cardColor))
            } catch (e: Exception) {
            }
            // A target that isPositive rejects shows the set-goal button in place of the calorie
            // count and removes the card's tap handler; with a positive target, tapping the card
            // opens NutritionHomeActivity.
            if (!isPositive(nutritionData.targetCalorie)) {
                showSetGoal(true)
                binding.root.setOnClickListener(null)
            } else {
                showSetGoal(false)
                binding.root.setOnClickListener {
                    binding.root.context.startActivity(
                        Intent(binding.root.context, NutritionHomeActivity::class.java)
                    )
                }
            }
            // The set-goal button opens BMI input in both cases; it is only visible when no
            // positive calorie target is set.
            binding.tvSetGoalButton.setOnClickListener {
                binding.root.context.startActivity(
                    Intent(binding.root.context, BmiUserInputActivity::class.java)
                )
            }
            // Ring colors are parsed separately from the card color; a bad color string is logged
            // and the ring keeps its current color.
            try {
                binding.concentricProgress.progressColor1 =
                    Color.parseColor(nutritionData.fatRingColor)
                binding.concentricProgress.progressColor2 =
                    Color.parseColor(nutritionData.proteinRingColor)
                binding.concentricProgress.progressColor3 =
                    Color.parseColor(nutritionData.carbRingColor)
            } catch (e: Exception) {
                Log.w("TAG", "${e.message}")
            }
            binding.titleNutrition.text = nutritionData.name
            binding.tvCalCount.text =
                toIntOrZero(nutritionData.curentCalorie)
                    .toString() + " / " + (nutritionData.targetCalorie?.toInt()) + " Cal"
            if (nutritionData.carbValue?.toInt() == 0 && nutritionData.proteinValue?.toInt() == 0 && nutritionData.fatValue?.toInt() == 0) {
                binding.concentricProgress.setProgress(0f, 0f, 0f)
                binding.tvCarbs.text = "0 g"
                binding.tvProtein.text = "0 g"
                binding.tvFat.text =
                    "0 g"
            }
            // Each ring gets value divided by target times 100: fat 30 g of a 60 g target gives
            // 50. A zero fat target gives 0 for that ring, and a null protein or carb target is
            // divided as 1.0.
            binding.concentricProgress.setProgress(
                (if (nutritionData.fatTarget.toFloat() != 0f) (((nutritionData.fatValue ?: 0.0).toFloat()
                    / nutritionData.fatTarget.toFloat()) * 100) else 0f),
                (((nutritionData.proteinValue ?: 0.0).toFloat()
                    / (nutritionData.proteinTarget
                        ?: 1.0).toFloat()) * 100),
                (((nutritionData.carbValue ?: 0.0).toFloat()
                    / (nutritionData.carbTarget
                        ?: 1.0).toFloat()) * 100)
            )
            // Null values and targets are shown as 0, and values are truncated by toInt, so 42.9 g
            // of 150 g reads "42 / 150 g".
            binding.tvCarbs.text =
                "${(nutritionData.carbValue ?: 0.0).toInt()} / ${(nutritionData.carbTarget ?: 0.0).toInt()} g"
            binding.tvProtein.text =
                "${(nutritionData.proteinValue ?: 0.0).toInt()} / ${(nutritionData.proteinTarget ?: 0.0).toInt()} g"
            binding.tvFat.text =
                "${(nutritionData.fatValue ?: 0.0).toInt()} / ${(nutritionData.fatTarget).toInt()} g"
        }

        /**
         * Shows exactly one of the set-goal button and the calorie count: true shows the button
         * and removes the count from the layout.
         */
        private fun showSetGoal(show: Boolean) {
            binding.tvSetGoalButton.isVisible = show
            binding.tvCalCount.isGone = show
        }
    }

    /**
     * Binds the walking-session card: the map image with distance and time when an image URL
     * exists, else a placeholder state, plus the start-session button.
     */
    inner class WellnessSessionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = MapCardInfoBinding.bind(itemView)

        fun bind(mapData: MapCardData) {
            try {
                binding.cvParent.setCardBackgroundColor(Color.parseColor(mapData.cardColor))
            } catch (e: Exception) {
            }
            // The image URL alone decides which state is shown; distance and time are read only
            // when it is present.
            if (mapData.mapImage.isNotNullOrEmptyOrBlank()) {
                // Glide center-crops the image and then rounds its corners with a 10 dp radius
                // converted to pixels for this device.
                Glide.with(binding.root.context).load(mapData.mapImage).apply(
                    RequestOptions().transform(
                        CenterCrop(),
                        RoundedCorners(
                            convertDpToPixel(binding.root.context, 10f)
                        )
                    )
                ).into(binding.ivMapImage)
                binding.ivMapImage.setVisibility(View.VISIBLE)
                binding.gpInfoConnect.setVisibility(View.GONE)
                // Meters become kilometers to two decimals, so 1234 meters is 1.234 before
                // rounding; a null distance shows as 0.0.
                binding.tvDist.text = metersToKilometers(mapData.distanceValue?.toDouble() ?: 0.00)
                    .toStringOrEmpty()
                binding.tvTime.text = secondsToMinutes(mapData.timeValue?.toInt() ?: 0)
                binding.ivMapImage.setOnClickListener {
                    val i = Intent(binding.root.context, ImageViewerActivity::class.java)
                    // Safe to assert non-null here because this listener is only set inside the
                    // branch that checked the URL is not null, empty or blank.
                    val imageUrl = mapData.mapImage!!
                    i.putExtra("image", imageUrl)
                    binding.root.context.startActivity(i)
                }
            } else {
                binding.ivMapImage.setVisibility(View.INVISIBLE)
                binding.gpInfoConnect.setVisibility(View.VISIBLE)
                binding.tvDist.text = "0"
                binding.tvTime.text = secondsToMinutes(0)
            }
            binding.tvSessionStart.setOnClickListener {
                // A session starts only when Google Fit is authenticated and the device has a step
                // counter sensor. Otherwise one alert is shown, and a missing Google Fit
                // connection is reported ahead of a missing sensor.
                if (GoogleFitData(binding.root.context).checkIfGoogleAuthenticated() && checkIfStepCounterSensorAvailable()) {
                    val intent = Intent(
                        binding.root.context, SessionTrackerActivity::class.java
                    )
                    // NEW_TASK is added so the start also works when binding.root.context is not
                    // an Activity context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    binding.root.context.startActivity(intent)
                } else if (!GoogleFitData(binding.root.context).checkIfGoogleAuthenticated()) {
                    binding.root.context.showAlertDialog(
                        binding.root.context.getString(R.string.alert_title),
                        binding.root.context.getString(R.string.alert_google_fit_not_connected)
                    )
                } else {
                    binding.root.context.showAlertDialog(
                        binding.root.context.getString(R.string.alert_title),
                        binding.root.context.getString(R.string.alert_stepcounter_not_available)
                    )
                }
            }
            binding.tvWalkingSession.text = mapData.name
        }

        /**
         * Divides by 1000 and hands the result to Utils.round with 2 as the second argument.
         */
        private fun metersToKilometers(meters: Double): Double {
            return Utils.round((meters / 1000), 2)
        }

        /**
         * Gives decimal minutes, not minutes and seconds: 90 seconds reads "1.50" and 0 reads
         * "0.00"; String.format uses the default locale, so the decimal separator follows it.
         */
        fun secondsToMinutes(sec: Int): String {
            return String.format(
                "%.2f", sec / 60.0
            )
        }

        /**
         * getDefaultSensor returns null when the device has no sensor of the type, so false means
         * no hardware step counter.
         */
        private fun checkIfStepCounterSensorAvailable(): Boolean {
            val mSensorManager =
                binding.root.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            return mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null
        }
    }

    /**
     * Care-program layout (type 4): shows volunteered hours and care points and hides the event
     * image and forms label. Since type 5 shares this layout, every toggled view is set explicitly
     * rather than left to the layout's defaults.
     */
    inner class WellnessCareViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CareProgramCardBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(careCardData: CareCardData) {
            try {
                binding.cvParent.setCardBackgroundColor(Color.parseColor(careCardData.cardColour))
            } catch (e: Exception) {
            }
            binding.tvHours.isVisible = true
            binding.tvHoursLabel.isVisible = true
            binding.imgTimer.isVisible = true
            binding.imgEvent.isGone = true
            binding.ivCarePoints.isVisible = true
            binding.tvCareLabel.isVisible = true
            binding.tvCarePoints.isVisible = true
            binding.tvEventForms.isGone = true
            binding.tvTitle.text = careCardData.name
            // Hours go through orToZeroPointZero, which is applied to hoursVolunteered before it
            // is shown.
            binding.tvHours.text = careCardData.hoursVolunteered.orToZeroPointZero()
            binding.tvCarePoints.text = careCardData.carePoints.toString()
            // Both care holders open CareProgramEvent with the item's type under
            // "care_program_type", so the two layouts lead to the same screen for the same item.
            binding.cvParent.setSafeOnClickListener {
                val intent = Intent(binding.root.context, CareProgramEvent::class.java)
                intent.putExtra("care_program_type", careCardData.type)
                binding.root.context.startActivity(intent)
            }
        }
    }

    /**
     * Event layout (type 5) over the same care_program_card: hides hours and points, shows the
     * event image and forms label.
     */
    inner class WellnessEventViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = CareProgramCardBinding.bind(itemView)

        @SuppressLint("SetTextI18n")
        fun bind(careCardData: CareCardData) {
            try {
                binding.cvParent.setCardBackgroundColor(Color.parseColor(careCardData.cardColour))
            } catch (e: Exception) {
            }
            binding.tvHours.isGone = true
            binding.tvHoursLabel.isGone = true
            binding.imgTimer.isGone = true
            binding.imgEvent.isVisible = true
            binding.ivCarePoints.isGone = true
            binding.tvCareLabel.isGone = true
            binding.tvCarePoints.isGone = true
            binding.tvEventForms.isVisible = true
            // Loads with the adapter's constructor context rather than the view's; the placeholder
            // shows while loading and the error drawable if the load fails.
            Glide.with(context)
                .load(careCardData.eventFormCdn)
                .placeholder(R.drawable.place_holder_default)
                .error(R.drawable.error_image)
                .into(binding.imgEvent)
            binding.tvTitle.text = careCardData.name
            // Hours and points are still written though their views are hidden in this layout;
            // here hours use toString with no zero fallback.
            binding.tvHours.text = careCardData.hoursVolunteered.toString()
            binding.tvCarePoints.text = careCardData.carePoints.toString()
            binding.cvParent.setSafeOnClickListener {
                val intent = Intent(binding.root.context, CareProgramEvent::class.java)
                intent.putExtra("care_program_type", careCardData.type)
                binding.root.context.startActivity(intent)
            }
        }
    }

    // Clean up coroutines when the adapter is no longer used
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cancelling the job cancels every collector and sync launched on adapterCoroutineScope;
        // the job stays cancelled afterward, so anything launched on that scope later is cancelled
        // at once.
        adapterJob.cancel()
    }
}
