/*
 * Runs as a foreground location service that records a tracking session's steps and positions into
 * a Room database, but only while the shared preference "session_state_resumed" is true.
 * onStartCommand posts the notification, registers either the hardware step counter or the
 * accelerometer, and asks the fused location provider for updates every 2000 ms. Step-counter
 * readings become per-event step deltas through counters kept in default SharedPreferences, which
 * also carry steps taken while paused from one event to the next. Accelerometer samples feed a
 * step detector that writes one row per detected step. Location fixes are stored when they are the
 * first of the session or lie more than 2 from the last stored one.
 */
package com.welneLia.accare.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat
import androidx.preference.PreferenceManager

import com.android.volley.misc.AsyncTask
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.welneLia.R
import com.welneLia.accare.utils.distanceInMeter
import com.welneLia.accare.utils.getCurrentDay
import com.welneLia.accare.utils.getCurrentTimeInLocal
import com.welneLia.accare.utils.getCurrentTimeInMilli
import com.welneLia.accare.utils.getCurrentTimeInUTC
import com.welneLia.database.room.AppDataBase
import com.welneLia.database.room.stepcounter.models.SessionLocationQuery
import com.welneLia.database.room.stepcounter.models.SessionStepsQuery

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SessionTrackerService : Service(), SensorEventListener, LocationListener {

    /**
     * Used by both startForeground in showNotification and cancel in onDestroy, so both act on the
     * same notification.
     */
    val NOTIFICATION_ID: Int = 1
    private lateinit var notificationManager: NotificationManager
    private lateinit var notificationBuilder: NotificationCompat.Builder

    private lateinit var sensorManager: SensorManager
    private lateinit var movementSensor: Sensor

    private lateinit var roomDB : AppDataBase

    /**
     * With a SupervisorJob, a failing insert in one launched coroutine does not cancel the others,
     * and cancelling this job in onDestroy stops any inserts still pending.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private lateinit var prefs: SharedPreferences

    /**
     * Each detected step launches an IO coroutine that stores a row with steps = 1 and zero
     * previous and counted values, so in accelerometer sessions every row stands for a single
     * step.
     */
    private val stepDetectorAccelerometer = StepDetectorAccelerometer().apply {
        registerStepListener(object : StepDetectorAccelerometer.Companion.StepListener{
            override fun onStep(data: AccelerationData?) {
                scope.launch {
                    val obj = SessionStepsQuery().apply {
                        steps = 1
                        previousSteps = 0
                        countedSteps = 0
                        daytimeVal = getCurrentTimeInUTC()
                        dayVal = getCurrentDay()
                        daytimeValInMilli = getCurrentTimeInMilli()
                        dayTimeLocale = getCurrentTimeInLocal()
                    }

                    roomDB.sessionStepsQueryModel().insertQuery(obj)

                }
            }

        })
    }

    override fun onCreate() {
        super.onCreate()

        // Set up here because the sensor and location callbacks that read roomDB and prefs can
        // only arrive after onStartCommand registers them, which always follows onCreate.
        roomDB = AppDataBase.getInMemoryDatabase(applicationContext)
        prefs = PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)

        // onDestroy can run without onStartCommand having set these lateinit fields, and reading
        // an unset lateinit field throws UninitializedPropertyAccessException.
        if (this::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        if (this::fusedLocationProvider.isInitialized) {
            fusedLocationProvider.removeLocationUpdates(this)
        }

        job.cancel()
    }


    private lateinit var fusedLocationProvider: FusedLocationProviderClient;

    @SuppressLint("ForegroundServiceType")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {


        // The startForeground call inside is posted to the main looper, so it runs after this
        // method returns, because onStartCommand itself runs on the main thread.
        showNotification()

        sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        // Prefer the hardware step counter, fall back to the accelerometer
        movementSensor = if (sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null) {
            sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)!!
        } else {
            sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)!!
        }

        sensorManager.registerListener(
            this, movementSensor, SensorManager.SENSOR_DELAY_NORMAL
        )

        // High-accuracy fixes are requested every 2000 ms and delivered on the main executor,
        // which is why onLocationChanged moves its database work onto a background task.
        val locationRequest = LocationRequest.Builder(2000).run {
            setPriority(Priority.PRIORITY_HIGH_ACCURACY)

            build()
        }

        fusedLocationProvider = LocationServices.getFusedLocationProviderClient(applicationContext)
        fusedLocationProvider.requestLocationUpdates(
            locationRequest,
            applicationContext.mainExecutor,
            this
        )

        // START_STICKY makes the system recreate the service after killing it and call
        // onStartCommand again, possibly with a null intent, which is not read here.
        return START_STICKY
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) {
            return
        }

        if (event.sensor.type == Sensor.TYPE_STEP_COUNTER) {

            // TYPE_STEP_COUNTER reports a running total of steps since the last reboot as a float,
            // so count is cumulative, not a per-event delta.
            val count = event.values[0].toInt()

            val isSessionResumed = prefs.getBoolean("session_state_resumed", false)

            if (isSessionResumed) {

                // A reading of 0 means the counter restarted, so the baseline is reset to 0 and no
                // row is stored for this event.
                if (count == 0) {

                    prefs.edit().apply {
                        putInt("last_step_counted", 0)
                        apply()
                    }

                    return
                }

                // Both values are read before the edit below overwrites them, and the background
                // task uses these captured copies rather than the stored keys.
                val lastStep = prefs.getInt("last_step_counted", 0)
                val totalTakenSteps = prefs.getInt("paused_steps_taken", 0)

                prefs.edit().apply {
                    putInt("last_step_counted", count)
                    putInt("paused_steps_last_count", 0)
                    putInt("paused_steps_taken", 0)
                    apply()
                }

                // Example: with first_step_recorded true, last_step_counted 1000 and count 1010,
                // steps is 10; if 4 paused steps were stored, it is (1010 - 1000) - 4 = 6.
                AsyncTask.execute {
                    var steps = 0
                    if (prefs.getBoolean("first_step_recorded", false)) {
                        steps = if (totalTakenSteps > 0) {
                            //handle paused steps lost
                            (count - lastStep) - (totalTakenSteps)
                        } else {
                            count - lastStep
                        }
                    } else {

                        // Before the first row is stored, the delta is ignored and steps comes
                        // from "last_recorded_step" when it is positive, otherwise 0.
                        steps = if (prefs.getInt("last_recorded_step", 0) > 0) {
                            prefs.getInt("last_recorded_step", 0)
                        } else {
                            0
                        }
                    }

                    prefs.edit().apply {
                        putInt("paused_steps_last_count", 0)
                        apply()
                    }
                    prefs.edit().apply {
                        putInt("paused_steps_taken", 0)
                        apply()
                    }

                    val steps1 = steps;
                    // In the first-step branch steps is never negative, so the first event always
                    // sets first_step_recorded and every later event takes the count-difference
                    // path.
                    if (steps1 >= 0) {
                        prefs.edit().apply {
                            putBoolean("first_step_recorded", true)
                            apply()
                        }

                        val obj = SessionStepsQuery().apply {
                            this.steps = steps1
                            previousSteps = lastStep
                            countedSteps = count
                            daytimeVal = getCurrentTimeInUTC()
                            dayVal = getCurrentDay()
                            daytimeValInMilli = getCurrentTimeInMilli()
                            dayTimeLocale = getCurrentTimeInLocal()
                        }

                        roomDB.sessionStepsQueryModel().insertQuery(obj)
                    }
                }
            } else {

                // While paused, the counter still advances; these keys track that advance.
                // Example: with baseline 0, a reading of 500 only sets the baseline; readings 507
                // and then 510 give 7 and then 7 + 3 = 10 paused steps.
                val lastCount = prefs.getInt("paused_steps_last_count", 0)
                val takenSteps = prefs.getInt("paused_steps_taken", 0)


                val totalSteps = if (lastCount == 0) {
                    0
                } else {
                    takenSteps + (count - lastCount)
                }


                prefs.edit().apply {
                    putInt("paused_steps_last_count", count)
                    apply()
                }

                prefs.edit().apply {
                    putInt("paused_steps_taken", totalSteps)
                    apply()
                }

            }

        } //step sensor change

        // Raw samples are passed on only while the session is resumed; detected steps come back
        // through the listener set on stepDetectorAccelerometer.
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {

            val isSessionResumed = prefs.getBoolean("session_state_resumed", false)

            if (isSessionResumed) {

                // SensorEvent.timestamp is in nanoseconds, so time carries nanoseconds to the
                // detector.
                val data = AccelerationData()
                data.run {
                    x = event.values[0]
                    y = event.values[1]
                    z = event.values[2]
                    time = event.timestamp
                }

                stepDetectorAccelerometer.addAccelerationData(data)
            }
        }
    }

    override fun onAccuracyChanged(p0: Sensor?, p1: Int) {
        //unused
    }

    /**
     * Returning null makes this a started-only service that clients cannot bind to.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return  null;
    }

    override fun onLocationChanged(location: Location) {
        //track the location change
        AsyncTask.execute {
            val isSessionResumed = prefs.getBoolean("session_state_resumed", false)

            if (isSessionResumed) {

                // A null result means no point is stored yet, so this fix is stored with no
                // distance check.
                val lastStoredLoc = roomDB.sessionLocationQueryModel().getLastStoredLocation();
                if( lastStoredLoc == null ) {
                    roomDB.sessionLocationQueryModel().insertQuery(SessionLocationQuery().apply {
                        dayVal = getCurrentDay()
                        daytimeValInMilli = getCurrentTimeInMilli()
                        dayTimeLocale = getCurrentTimeInLocal()
                        daytimeVal = getCurrentTimeInUTC()
                        longitude = location.longitude.toDouble()
                        latitude = location.latitude.toDouble()
                        // Tags the point with the split number kept in preferences, or 1 when none
                        // is stored.
                        split = prefs.getInt("current_split", 1);
                    })
                }
                else {

                    val distance = distanceInMeter(location.latitude, location.longitude, lastStoredLoc.latitude?.toDouble()!!, lastStoredLoc.longitude?.toDouble()!!)

                    // Only fixes farther than 2 from the last stored point, as measured by
                    // distanceInMeter, add a row, so small jitter while standing still adds
                    // nothing.
                    if (distance > 2) {
                        roomDB.sessionLocationQueryModel().insertQuery(SessionLocationQuery().apply {
                            dayVal = getCurrentDay()
                            daytimeValInMilli = getCurrentTimeInMilli()
                            dayTimeLocale = getCurrentTimeInLocal()
                            daytimeVal = getCurrentTimeInUTC()
                            longitude = location.longitude.toDouble()
                            latitude = location.latitude.toDouble()
                            split = prefs.getInt("current_split", 1);
                        })
                    }
                }
            }
        }
    }


    fun showNotification() {
        // From Android 12 (API S) a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // passed there; older versions use FLAG_UPDATE_CURRENT.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getActivity(this, 0, Intent(), PendingIntent.FLAG_UPDATE_CURRENT)
        }
        val CHANNEL_ID = "FitnessStepsDataSyncChannel"


        notificationBuilder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setAutoCancel(true)
            .setOngoing(true)
            .setSmallIcon(R.drawable.notification_icon)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources,R.mipmap.ic_launcher))
            .setContentTitle("Session Started")
            .setContentText("Your session tracking is happening")
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(intent)
            .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)

        notificationBuilder.setChannelId(CHANNEL_ID)

        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


        // Creating a channel whose id already exists does not change its importance, so repeated
        // starts leave the existing low-importance, silent channel as it is.
        val channel = NotificationChannel(
            CHANNEL_ID, "Fitness Data Sync",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.setShowBadge(false)
        channel.setSound(null, null)
        notificationManager!!.createNotificationChannel(channel)


        // A second channel, with the id plus "2" and high importance, is also registered silent
        // and without a badge.
        val voiceChannel = NotificationChannel(
            "${CHANNEL_ID}2", "Fitness Data Sync 2",
            NotificationManager.IMPORTANCE_HIGH
        )
        voiceChannel.setShowBadge(false)
        voiceChannel.setSound(null, null)
        notificationManager!!.createNotificationChannel(voiceChannel)


        // The three-argument startForeground used here exists from API 29, and its location type
        // lets the service receive location updates while in the foreground.
        Handler(Looper.getMainLooper()).post {
            val notification = notificationBuilder.build()
            notification.flags = Notification.FLAG_AUTO_CANCEL
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
            )
        }

    }


}
