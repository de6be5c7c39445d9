/*
 * Runs SessionTrackerService under Robolectric with one shadow sensor of a chosen type registered.
 * The test then feeds sensor events and locations straight to the service's callbacks and reads
 * back, with raw SQL, what it wrote to the session_steps and session_location tables of the
 * in-memory Room database. Preferences carry the session state: session_state_resumed decides
 * whether a reading is recorded or set aside into paused_steps_taken, and current_split tags route
 * points. Inserts happen off the test thread, so awaitRows polls until the expected row count
 * appears or five seconds pass.
 */
package com.welneLia.accare.services

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.welneLia.database.room.AppDataBase
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class SessionTrackerServiceTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    /**
     * A getter, so every access asks AppDataBase again for the database.
     */
    private val db get() = AppDataBase.getInMemoryDatabase(context).readableDatabase

    @Before
    fun clearSession() {
        // Both tables are emptied and the preferences reset with the session marked resumed, so
        // each test starts from a running session with no rows.
        AppDataBase.getInMemoryDatabase(context).sessionStepsQueryModel().deleteAll()
        AppDataBase.getInMemoryDatabase(context).sessionLocationQueryModel().deleteAll()
        prefs.edit().clear().putBoolean("session_state_resumed", true).commit()
    }

    private fun startService(sensorType: Int): Pair<SessionTrackerService, Sensor> {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The sensor is added to the shadow sensor manager before the service is created, so the
        // service can find a sensor of that type.
        val sensor = ShadowSensor.newInstance(sensorType)
        shadowOf(sensorManager).addSensor(sensor)
        val service = Robolectric.buildService(SessionTrackerService::class.java, Intent(context, SessionTrackerService::class.java))
            .create().startCommand(0, 1).get()
        return service to sensor
    }

    /**
     * Sensor timestamps are in nanoseconds, so a time of 100_000_000 is 0.1 s.
     */
    private fun send(service: SessionTrackerService, sensor: Sensor, vararg values: Float, time: Long = 0) =
        service.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).setTimestamp(time).build())

    private fun rows(table: String, column: String): List<String> {
        val out = ArrayList<String>()
        // ORDER BY id keeps rows in insertion order, and values are read as strings, so numbers
        // come back as text such as "12".
        db.rawQuery("SELECT $column FROM $table ORDER BY id", null).use { while (it.moveToNext()) out.add(it.getString(0)) }
        return out
    }

    /** Waits for the service's background insert (it runs on the stand-in AsyncTask's threads). */
    private fun awaitRows(table: String, column: String, count: Int): List<String> {
        val end = System.currentTimeMillis() + 5000
        // After the timeout the current rows are returned anyway, so the caller's assertion fails
        // and shows what was written.
        while (rows(table, column).size < count && System.currentTimeMillis() < end) Thread.sleep(10)
        return rows(table, column)
    }

    @Test
    fun stepCounterRecordsOnlyTheStepsWalkedWhileTheSessionRuns() {
        val (service, counter) = startService(Sensor.TYPE_STEP_COUNTER)
        send(service, counter, 1000f)
        // The first counter reading, 1000, serves as the baseline and is stored as 0 steps.
        assertEquals(listOf("0"), awaitRows("session_steps", "steps", 1))

        // The next reading, 1012, stores the 12 steps taken since the previous reading.
        send(service, counter, 1012f)
        assertEquals(listOf("0", "12"), awaitRows("session_steps", "steps", 2))

        // Paused: 8 steps are counted aside and taken off the next reading after resuming.
        prefs.edit().putBoolean("session_state_resumed", false).commit()
        send(service, counter, 1020f)
        send(service, counter, 1025f)
        // While paused, the readings 1020 and 1025 set aside 1025 − 1020 = 5 steps.
        assertEquals(5, prefs.getInt("paused_steps_taken", 0))
        prefs.edit().putBoolean("session_state_resumed", true).commit()
        // After resuming, 1030 − 1012 = 18 counter steps minus the 5 set aside gives the 13
        // stored.
        send(service, counter, 1030f)
        assertEquals(listOf("0", "12", "13"), awaitRows("session_steps", "steps", 3))
    }

    @Test
    fun accelerometerPeaksBecomeOneStepEach() {
        val (service, accelerometer) = startService(Sensor.TYPE_ACCELEROMETER)
        // A resting reading of about 9.8 comes first. A magnitude near 12.4 at 0.1 s counts as a
        // step, the peak at 0.3 s comes only 0.2 s after it and is dropped, and the peak at 0.7 s,
        // 0.6 s after the first step, counts.
        send(service, accelerometer, 0f, 0f, 9.8f, time = 1)
        send(service, accelerometer, 0f, 3f, 12f, time = 100_000_000)
        send(service, accelerometer, 0f, 0f, 9.8f, time = 200_000_000)
        // Too soon after the first step: no second step.
        send(service, accelerometer, 0f, 3f, 12f, time = 300_000_000)
        send(service, accelerometer, 0f, 0f, 9.8f, time = 500_000_000)
        send(service, accelerometer, 0f, 3f, 12f, time = 700_000_000)
        // Each counted step becomes its own row with the value 1.
        assertEquals(listOf("1", "1"), awaitRows("session_steps", "steps", 2))
    }

    @Test
    fun routeKeepsPointsMoreThanTwoMetresApart() {
        val (service, _) = startService(Sensor.TYPE_STEP_COUNTER)
        // The split is set before any point arrives, so every stored point is tagged 2.
        prefs.edit().putInt("current_split", 2).commit()
        fun at(lat: Double, lng: Double) = service.onLocationChanged(Location("gps").apply { latitude = lat; longitude = lng })
        at(12.9716, 77.5946)
        // Waiting for the first row to be written keeps it ahead of the later points in id order.
        awaitRows("session_location", "latitude", 1)
        at(12.97161, 77.5946) // about 1 m away
        at(12.9720, 77.5946) // about 45 m away
        // The second point is dropped. Latitudes are stored as doubles and read back as text, so
        // 12.9720 appears as "12.972".
        assertEquals(listOf("12.9716", "12.972"), awaitRows("session_location", "latitude", 2))
        assertEquals(listOf("2", "2"), rows("session_location", "split"))
    }
}
