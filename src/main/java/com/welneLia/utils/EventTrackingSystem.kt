/*
 * Periodically uploads locally stored usage events and notification records to the server, and
 * asks the database to delete them once the server reports success. startTracking starts a loop on
 * the main looper. Each tick hands trackEvent to a single background thread, and when that run
 * finishes the next tick is posted 6 seconds later, so periodic runs never overlap. trackEvent
 * builds one JSON body per table and queues a Volley POST for each; the response callback calls
 * the matching delete. stopTracking runs one last upload, then ends the loop and shuts the
 * executor down.
 */
package com.welneLia.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.preference.PreferenceManager

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.request.JsonObjectRequest
import com.android.volley.toolbox.Volley
import com.welneLia.constant.server.URLConstant
import com.welneLia.database.DBController

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class EventTrackingSystem(private var context: Context) {

    private val TAG = "EventTrackingSystem"
    /**
     * This is the gap between the end of one run and the start of the next; with a 200 ms run,
     * starts fall about 6.2 s apart.
     */
    private val TRACKING_INTERVAL_MS = 6000L

    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Created on the first send from the application context, then shared by both request types.
     */
    private val requestQueue by lazy { Volley.newRequestQueue(context.applicationContext) }
    private val backgroundExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Reassigned at the start of every trackEvent; the JSON builders and response callbacks read
     * these fields, so they rely on trackEvent having run first.
     */
    private var dbHandler: DBController? = null
    private var prefs: SharedPreferences? = null

    private var isTracking = false
    /**
     * Set on the main thread before the run is handed off and cleared on the background thread
     * when it ends; a tick that finds it set does nothing.
     */
    private var isCallInProgress = false


    fun startTracking() {
        if (!isTracking) {
            isTracking = true
            Log.d(TAG, "Event tracking started")
            // A zero delay starts the first run on the next main-looper pass instead of after 6
            // seconds.
            scheduleNextTracking(0)
        }
    }

    private fun scheduleNextTracking(delayMs: Long) {
        if (isTracking) {
            mainHandler.postDelayed({
                // A skipped tick posts nothing further; the running call's finally block schedules
                // the following tick.
                if (isTracking && !isCallInProgress) {
                    executeApiCall()
                }
            }, delayMs)
        }
    }

    private fun executeApiCall() {
        isCallInProgress = true
        backgroundExecutor.execute {
            try {
                Log.d(TAG, "Executing API call at ${System.currentTimeMillis()}")
                // trackEvent only queues the Volley requests, so a run ends before their responses
                // arrive.
                trackEvent()
                Log.d(TAG, "API call completed at ${System.currentTimeMillis()}")
            } catch (e: Exception) {
                Log.e(TAG, "Error while tracking event", e)
            } finally {
                // Rescheduling in finally keeps the loop alive even when trackEvent throws, and
                // posting through the main handler keeps scheduling on the main thread.
                isCallInProgress = false
                mainHandler.post {
                    scheduleNextTracking(TRACKING_INTERVAL_MS)
                }
            }
        }
    }

    fun stopTracking() {
        if (isTracking) {
            Log.d(TAG, "Executing final tracking call for logout")

            // Execute one final call on background thread before shutting down
            backgroundExecutor.execute {
                try {
                    trackEvent()
                    Log.d(TAG, "Logout tracking completed")
                } catch (e: Exception) {
                    Log.e(TAG, "Error in logout tracking", e)
                } finally {
                    // Clean up on main thread
                    mainHandler.post {
                        // Clearing the flag and all pending callbacks on the main thread stops
                        // earlier ticks from starting new runs; shutdown lets queued work finish
                        // but accepts no more.
                        isTracking = false
                        mainHandler.removeCallbacksAndMessages(null)
                        backgroundExecutor.shutdown()
                    }
                }
            }
        } else {
            Log.d(TAG, "Tracking already stopped, no logout event tracked")
        }
    }


    private fun trackEvent() {
        Log.d(TAG, "Tracking event at ${System.currentTimeMillis()}")
        dbHandler = DBController(context.applicationContext)
        prefs = PreferenceManager.getDefaultSharedPreferences(context.applicationContext)
        try {
            val trackingJson = makeJsonForTracking()
            // A null body means the table had no rows, so no request is sent; each table is
            // handled in its own try, so a JSON failure in one still lets the other go out.
            trackingJson?.let {
                sendTrackingData(it, 0)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        try {
            val notificationJson = makeJsonForNotificationTracking()
            notificationJson?.let {
                sendTrackingData(it, 1)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    private fun sendTrackingData(json: JSONObject, type: Int) {

        // Type 0 selects the event endpoint and 1 the notification endpoint; any other value
        // leaves the URL null.
        val url: String? = when (type) {
            0 -> URLConstant.get().TRACK_URL
            1 -> URLConstant.get().NOTIFICATION_TRACK
            else -> null
        }


        Log.e("#1234", "Analytics Request: $json")
        Log.d("#test678", url.toString())
        // One request queue is shared by every send.
        val queue = requestQueue
        val jsonObjectRequest = JsonObjectRequest(Request.Method.POST, url, json,
            Response.Listener { response ->
                Log.e("#1234", "Analytics Responses$response")
                // A missing or non-boolean "success" field counts as failure.
                val status = try {
                    response.getBoolean("success")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    false
                }
                // Only a success response triggers the delete for the table matching type; on
                // failure or a network error nothing is deleted, and the next run builds its body
                // from whatever the table still holds.
                if (status) {
                    when (type) {
                        0 -> dbHandler?.deleteData()
                        1 -> dbHandler?.deleteNotificationData()
                    }
                }
            },
            Response.ErrorListener { error ->
            })
        // Keeps the response out of Volley's cache.
        jsonObjectRequest.setShouldCache(false)
        queue.add(jsonObjectRequest)
    }


    private fun makeJsonForTracking(): JSONObject? {
        val json = JSONObject()
        val jsonArray = JSONArray()
        val trackingData = dbHandler?.allData
        // No handler or no rows yields null, which tells trackEvent to skip the send.
        if (trackingData == null || trackingData.size == 0)
            return null
        for (i in trackingData.indices) {
            val trackingJSONObject = JSONObject()
            try {
                trackingJSONObject.put("user_id", trackingData[i].userId)
                // A vendorId of 0 is sent as an empty string rather than a number; for example,
                // vendorId 7 is sent as 7, and vendorId 0 as "".
                if (trackingData[i].vendorId != 0) {
                    trackingJSONObject.put("vendor_id", trackingData[i].vendorId)
                } else {
                    trackingJSONObject.put("vendor_id", "")
                }
                trackingJSONObject.put("browser", trackingData[i].browser)
                trackingJSONObject.put("ip", "")
                trackingJSONObject.put("event", trackingData[i].event)
                trackingJSONObject.put("details", trackingData[i].details)
                trackingJSONObject.put("created_at", trackingData[i].created_at)
                trackingJSONObject.put("comment", trackingData[i].comment)
                trackingJSONObject.put("rating", trackingData[i].rating)
                trackingJSONObject.put("location_distance", trackingData[i].location_distance)
                trackingJSONObject.put("device_type", "Android")
                // Only success codes 0, 1 and 2 are copied; a row with, say, 3 is sent without a
                // "success" key.
                when (trackingData[i].success) {
                    0 -> trackingJSONObject.put("success", 0)
                    1 -> trackingJSONObject.put("success", 1)
                    2 -> trackingJSONObject.put("success", 2)
                }
                jsonArray.put(trackingJSONObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        try {
            json.put("track_array", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

    private fun makeJsonForNotificationTracking(): JSONObject? {
        val json = JSONObject()
        val jsonArray = JSONArray()
        // Unlike the event builder, this needs dbHandler already set by trackEvent and throws if
        // it is null.
        val trackingData = dbHandler!!.allDataFromNotificationTable
        if (trackingData.size == 0)
            return null
        for (i in trackingData.indices) {
            val trackingJSONObject = JSONObject()
            try {
                trackingJSONObject.put("max_distance", trackingData[i].maxDist)
                trackingJSONObject.put("min_distance", trackingData[i].minDist)
                trackingJSONObject.put("user_id", trackingData[i].userId)
                trackingJSONObject.put("success", trackingData[i].success)
                trackingJSONObject.put("deallist", trackingData[i].dealList)
                // Settings come from the default shared preferences with fallbacks; for example,
                // with no stored notify_frequency, 120 is sent. The same values repeat in every
                // row.
                trackingJSONObject.put("frequency", prefs!!.getInt("notify_frequency", 120))
                trackingJSONObject.put("distance", prefs!!.getInt("notify_distance", 200))
                trackingJSONObject.put(
                    "min_last_notify_dist",
                    prefs!!.getInt("min_last_notify_dist", 300)
                )
                trackingJSONObject.put("min_home_dist", prefs!!.getInt("min_home_dist", 500))
                trackingJSONObject.put("min_office_dist", prefs!!.getInt("min_office_dist", 500))
                trackingJSONObject.put(
                    "min_last_checked_loc_dist",
                    prefs!!.getInt("min_last_checked_loc_dist", 100)
                )
                trackingJSONObject.put(
                    "foreground_interval",
                    prefs!!.getInt("foreground_interval", 5)
                )
                trackingJSONObject.put(
                    "background_interval",
                    prefs!!.getInt("background_interval", 300)
                )
                jsonArray.put(trackingJSONObject)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        try {
            json.put("notification_array", jsonArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return json
    }

}
