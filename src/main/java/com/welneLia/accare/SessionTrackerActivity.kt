/*
 * The activity keeps the clock itself. elapsedBeforePause holds the milliseconds of finished
 * stretches and resumedAt marks the start of the running one. Steps and route points are read back
 * from the session_steps and session_location tables of roomDB on each tick. A Handler on the main
 * looper reruns ticker once a second while the session runs. The Start, Pause, Resume and Stop
 * buttons move the screen between not started, running and paused, and session_state_resumed and
 * current_split in prefs are written at each move.
 */
package com.welneLia.accare

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.welneLia.R
import com.welneLia.accare.services.SessionTrackerService
import com.welneLia.accare.utils.distanceInMeter
import com.welneLia.application.AppBaseActivity
import com.welneLia.constant.server.URLConstant
import com.welneLia.database.room.AppDataBase
import com.welneLia.databinding.ActivityStepsPathMapBinding
import com.welneLia.kotlin.utility.extensions.setToolbar
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.utils.TwoDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.SportsCategoryData
import java.util.Locale

/** The tracker's other name in the files that hand it on (MapImageCapture, SaveSessionLauncher, ResetMapVariablesCallback). */
typealias StepsPathMapActivity = SessionTrackerActivity

/**
 * Records a workout session. Start asks for the sport (SelectSportBottomSheet, from the sessions UI
 * data) and starts SessionTrackerService, which stores the session's steps and route points; the
 * screen shows time, distance, steps and pace from them every second. Pause and resume keep the
 * service running (it tallies paused steps aside); each resume opens a new route split. Stop hands
 * the session's figures and route to SaveSessionActivity.
 */
class SessionTrackerActivity : AppBaseActivity() {

    lateinit var binding: ActivityStepsPathMapBinding
    lateinit var sessionSaveActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * The database is opened lazily on first use. Every read below goes through its
     * readableDatabase with raw SQL, and the two deleteAll calls clear the session's tables.
     */
    private val roomDB by lazy { AppDataBase.getInMemoryDatabase(applicationContext) }
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Runs showStats and posts itself again after 1000 ms, so once posted it repeats until
     * removeCallbacks(ticker) is called in pause, resetTimer or onDestroy.
     */
    private val ticker = object : Runnable {
        override fun run() {
            showStats()
            handler.postDelayed(this, 1000)
        }
    }
    private var sportType = ""
    /**
     * elapsedBeforePause and resumedAt are in milliseconds. isRunning means the clock runs now,
     * isStarted means a session has begun, and showButtons reads both.
     */
    private var elapsedBeforePause = 0L
    private var resumedAt = 0L
    private var isRunning = false
    private var isStarted = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStepsPathMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar.root, getString(R.string.track_session))
        sessionSaveActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
        // Empties the stored steps and points and sets session_state_resumed to false, so the
        // screen opens in the not-started state with zeroed figures.
        clearAllMapVariablesAndResetViews()
        binding.tvStartBtn.setOnClickListener { chooseSportAndStart() }
        binding.tvPauseBtn.setOnClickListener { pauseSession() }
        binding.tvResumeButton.setOnClickListener { resumeSession() }
        binding.tvStopButton.setOnClickListener { stopSession() }
    }

    private fun chooseSportAndStart() {
        // Without fine location, the permission is requested and nothing else happens;
        // onRequestPermissionsResult calls this method again once it is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_REQUEST)
            return
        }
        val caller = object : ApiCaller() {
            override fun getURL(): String = URLConstant.get().MANUAL_SESSION_GET_INITIAL_DATA
            override fun getParams(): HashMap<String, Any> = hashMapOf()
        }
        val headers = hashMapOf("token" to prefs.getString("authentication_token", "")!!)
        Net.getInstance(this).doMakeSingleApiCallRAW(Api.APIMETHODS.GET, caller, headers, object : SingleApiTaskDelegate {
            override fun onTaskCompleted(response: String?) {
                // A null body, or one with no "data" object, returns without opening the picker
                // and without any message.
                val data = response?.let { JSONObject(it).optJSONObject("data") } ?: return
                val categories = Gson().fromJson(data.toString(), SportsCategoryData::class.java).sportsCategories ?: emptyList()
                SelectSportBottomSheet(categories) { sport, _ ->
                    sportType = sport.name ?: ""
                    startSession()
                }.show(supportFragmentManager, "SelectSportBottomSheet")
            }

            override fun onErrorOccured(error: Exception?) {
                Toast.makeText(this@SessionTrackerActivity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a granted first result for LOCATION_REQUEST restarts the flow; a denial leaves the
        // screen as it was.
        if (requestCode == LOCATION_REQUEST && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) chooseSportAndStart()
    }

    private fun startSession() {
        // Both tables are emptied before the service starts, so the figures shown count only this
        // session.
        roomDB.sessionStepsQueryModel().deleteAll()
        roomDB.sessionLocationQueryModel().deleteAll()
        prefs.edit().putBoolean("session_state_resumed", true).putBoolean("first_step_recorded", false)
            .putInt("current_split", 1).putInt("last_step_counted", 0).putInt("paused_steps_taken", 0)
            .putInt("paused_steps_last_count", 0).apply()
        ContextCompat.startForegroundService(this, Intent(this, SessionTrackerService::class.java))
        isStarted = true
        resumeTimer()
        showButtons()
    }

    private fun pauseSession() {
        prefs.edit().putBoolean("session_state_resumed", false).apply()
        // Adds the running stretch to the total. For example, a start at 0 s and a pause at 90 s
        // leave 90000 ms here; after a resume at 200 s, the clock shows 90 s plus the time since
        // 200 s.
        elapsedBeforePause += System.currentTimeMillis() - resumedAt
        isRunning = false
        handler.removeCallbacks(ticker)
        showStats()
        showButtons()
    }

    private fun resumeSession() {
        prefs.edit().putBoolean("session_state_resumed", true)
            .putInt("current_split", prefs.getInt("current_split", 1) + 1).apply()
        resumeTimer()
        showButtons()
    }

    private fun resumeTimer() {
        resumedAt = System.currentTimeMillis()
        isRunning = true
        handler.post(ticker)
    }

    private fun stopSession() {
        // Pausing first folds the last stretch into elapsedBeforePause and stops the ticker, so
        // the seconds below hold the whole active time.
        if (isRunning) pauseSession()
        stopService(Intent(this, SessionTrackerService::class.java))
        val points = storedPoints()
        val route = points.map { split -> split.map { MapRouteCoordinates(it.latitude, it.longitude) } }
        val seconds = elapsedBeforePause / 1000
        val meters = distanceOf(points)
        // Fastest stretch between two stored points, in km/h.
        val maxSpeed = points.flatMap { split ->
            split.zipWithNext { a, b ->
                if (b.time > a.time) distanceInMeter(a.latitude, a.longitude, b.latitude, b.longitude) / (b.time - a.time) * 3600.0 else 0.0
            }
        }.maxOrNull() ?: 0.0
        lifecycleScope.launch {
            // The bitmap is written as a PNG to session_map.png in the cache on the IO dispatcher,
            // and its file URI string is passed on. With no bitmap, map_image is left out of the
            // bundle.
            val mapImage = captureScreen()?.let { bitmap ->
                withContext(Dispatchers.IO) {
                    val file = java.io.File(cacheDir, "session_map.png")
                    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    android.net.Uri.fromFile(file).toString()
                }
            }
            launchSaveSession(Bundle().apply {
                putBoolean("session_flag", false)
                putString("sport_type", sportType)
                // Worked example: 2000 m in 600 s gives a distance of 2 km, pace "5:00" (600 / 2 =
                // 300 s per km) and average speed 2000 / 600 × 3.6 = 12 km/h.
                putString("distance", TwoDecimal.convert(meters / 1000))
                putString("time", formatTime(seconds))
                putString("pace", pace(seconds, meters))
                putString("speed", TwoDecimal.convert(if (seconds > 0) meters / seconds * 3.6 else 0.0))
                putString("maxspeed", TwoDecimal.convert(maxSpeed))
                putString("steps", storedSteps().toString())
                putString("formatted_address", "")
                mapImage?.let { putString("map_image", it) }
                putParcelable("meters_array", Routes(route))
            })
        }
    }

    /** The map snapshot of the route; this screen draws no map, so there is none to take. */
    suspend fun captureScreen(): Bitmap? = null

    private fun showStats() {
        val seconds = (elapsedBeforePause + if (isRunning) System.currentTimeMillis() - resumedAt else 0) / 1000
        val meters = distanceOf(storedPoints())
        binding.tvTime.text = formatTime(seconds)
        binding.tvDistance.text = TwoDecimal.convert(meters / 1000)
        binding.tvStep.text = storedSteps().toString()
        binding.tvPace.text = pace(seconds, meters)
        binding.fsTime.text = binding.tvTime.text
        binding.fsDist.text = binding.tvDistance.text
        binding.fsSteps.text = binding.tvStep.text
        binding.fsAvgPace.text = binding.tvPace.text
    }

    private fun showButtons() {
        // Not started shows only Start, and running shows only Pause. Paused shows the paused
        // group, and Resume and Stop copy its visibility.
        binding.tvStartBtn.visibility = if (isStarted) View.GONE else View.VISIBLE
        binding.tvPauseBtn.visibility = if (isStarted && isRunning) View.VISIBLE else View.GONE
        binding.pausedStateViewGroup.visibility = if (isStarted && !isRunning) View.VISIBLE else View.GONE
        binding.tvResumeButton.visibility = binding.pausedStateViewGroup.visibility
        binding.tvStopButton.visibility = binding.pausedStateViewGroup.visibility
    }

    private fun storedSteps(): Int =
        roomDB.readableDatabase.rawQuery("SELECT TOTAL(steps) FROM session_steps", null).use { if (it.moveToFirst()) it.getInt(0) else 0 }

    private class RoutePoint(val latitude: Double, val longitude: Double, val time: Long)

    /** The stored route points, one list per split (a split runs from a start or resume to the next pause). */
    private fun storedPoints(): List<List<RoutePoint>> {
        /**
         * A LinkedHashMap keeps the splits in the order their first point appears by id. For
         * example, rows with splits 1, 1, 2 give [[p1, p2], [p3]].
         */
        val splits = LinkedHashMap<Int, MutableList<RoutePoint>>()
        roomDB.readableDatabase.rawQuery("SELECT split, latitude, longitude, daytimeValInMilli FROM session_location ORDER BY id", null).use {
            while (it.moveToNext()) splits.getOrPut(it.getInt(0)) { mutableListOf() }.add(RoutePoint(it.getDouble(1), it.getDouble(2), it.getLong(3)))
        }
        return splits.values.toList()
    }

    /** Metres walked: the stretches between points of the same split (not across a pause). */
    private fun distanceOf(points: List<List<RoutePoint>>): Double =
        points.sumOf { split -> split.zipWithNext { a, b -> distanceInMeter(a.latitude, a.longitude, b.latitude, b.longitude).toDouble() }.sum() }

    private fun formatTime(seconds: Long) =
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)

    /** Minutes per km as m:ss; "0:00" until some distance is covered. */
    private fun pace(seconds: Long, meters: Double): String {
        // Below one metre the division would blow up, so a fixed "0:00" is returned instead.
        if (meters < 1) return "0:00"
        val secondsPerKm = (seconds / (meters / 1000)).toLong()
        return String.format(Locale.ENGLISH, "%d:%02d", secondsPerKm / 60, secondsPerKm % 60)
    }

    fun clearAllMapVariablesAndResetViews() {
        sportType = ""
        isStarted = false
        roomDB.sessionStepsQueryModel().deleteAll()
        roomDB.sessionLocationQueryModel().deleteAll()
        prefs.edit().putBoolean("session_state_resumed", false).apply()
        showStats()
        showButtons()
    }

    /**
     * Stops the ticker and zeroes the clock fields, but leaves isStarted, the buttons and the
     * stored data as they are.
     */
    fun resetTimer() {
        handler.removeCallbacks(ticker)
        isRunning = false
        elapsedBeforePause = 0
        resumedAt = 0
        binding.tvTime.text = formatTime(0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Removes the pending tick so showStats no longer runs after the views are gone.
        handler.removeCallbacks(ticker)
        super.onDestroy()
    }

    companion object {
        private const val LOCATION_REQUEST = 71
    }
}
