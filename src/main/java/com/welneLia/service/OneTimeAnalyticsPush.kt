/*
 * Background WorkManager job that uploads locally stored analytics events. It reads every row from
 * DBController, turns each into a JSON event under "track_array" and POSTs the batch to TRACK_URL
 * through the application's Volley queue. Local data is deleted only after the server replies with
 * success true.
 */
package com.welneLia.service

import android.content.Context
import android.util.Log

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.android.volley.Request
import com.android.volley.RequestQueue
import com.android.volley.request.JsonObjectRequest
import com.welneLia.application.ACApplication
import com.welneLia.constant.server.URLConstant
import com.welneLia.database.DBController

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class OneTimeAnalyticsPush(private val ctx: Context, workerParams: WorkerParameters): Worker(ctx, workerParams){

    private var databaseController: DBController? = DBController(ctx)

    /**
     * The POST is queued asynchronously, so Result.success is returned before the server answers,
     * and a failed upload does not make WorkManager retry.
     */
    override fun doWork(): Result {
        try {
            val jsonObject = makeJsonForTracking()
            // A null result means there were no stored events, so no request is sent.
            if (jsonObject != null) sendTrackingData(jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return Result.success()
    }


    private fun sendTrackingData(jObject: JSONObject) {

        val url = URLConstant.get().TRACK_URL
        ctx.applicationContext
        // This cast works only when the worker's context is the ACApplication instance; any other
        // context throws ClassCastException.
        val queue: RequestQueue = (ctx as ACApplication).requestQueue
        val request: Request<JSONObject> = JsonObjectRequest(
            Request.Method.POST, url,jObject,
            com.android.volley.Response.Listener { response ->
                try {
                    // If the reply has no "success" key, getBoolean throws and is caught below, so
                    // the stored events are kept.
                    if (response.getBoolean("success")) {
                        databaseController?.deleteData()
                    }


                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            },
            com.android.volley.Response.ErrorListener { Log.e("Analytics Responses", "Unable to update") })
        request.setShouldCache(false)
        queue.add(request)
    }
    /**
     * Returns null when DBController gives no list or an empty one; otherwise it returns an object
     * holding the track_array.
     */
    private fun makeJsonForTracking(): JSONObject? {
        var jsonObject: JSONObject? = JSONObject()
        val jsonElements = JSONArray()
        val allData = databaseController?.allData

        if (allData!=null)
        {
            if (allData.size != 0) {
                var eventJson: JSONObject
                for (i in 0 until allData.size) {
                    eventJson = JSONObject()
                    try {
                        eventJson.put("user_id", allData[i].userId)
                        // A vendorId of 0 is sent as an empty string, e.g. "vendor_id": "".
                        if (allData[i].vendorId != 0) eventJson.put("vendor_id", allData[i].vendorId) else eventJson.put("vendor_id", "")
                        eventJson.put("browser", allData[i].browser)
                        eventJson.put("ip", "")
                        eventJson.put("event", allData[i].event)
                        eventJson.put("details", allData[i].details)
                        eventJson.put("created_at", allData[i].created_at)
                        eventJson.put("comment", allData[i].comment)
                        eventJson.put("rating", allData[i].rating)
                        eventJson.put("location_distance", allData[i].location_distance)
                        eventJson.put("device_type", "Android")

                        // Only the values 0, 1 and 2 are copied; any other value leaves "success"
                        // out of the event.
                        when (allData[i].success) {
                            0 -> eventJson.put("success", 0)
                            1 -> eventJson.put("success", 1)
                            2 -> eventJson.put("success", 2)
                        }
                        jsonElements.put(eventJson)
                    } catch (e: JSONException) {
                        // An event that fails to serialize is skipped, and the remaining events
                        // are still added.
                        e.printStackTrace()
                    }
                }
                try {
                    jsonObject!!.put("track_array", jsonElements)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                return jsonObject
            }
        }


        return null
    }
}
