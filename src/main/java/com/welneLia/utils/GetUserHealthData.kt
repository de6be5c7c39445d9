/*
 * Fetches the current month's step records from the server and returns them sorted by calendar
 * day. It builds a token header from the default shared preferences and formats the first of the
 * month and today, both at midnight, as timestamp strings. It then sends a GET through Net with
 * ApiGetStepsHealthData and bridges the callback into a suspending result with
 * suspendCancellableCoroutine. A null response, a false "success" flag, a parsing exception or a
 * network error cancels the coroutine, so the awaiting caller gets a CancellationException instead
 * of a map.
 */
package com.welneLia.utils

import android.content.Context
import android.util.Log

import androidx.preference.PreferenceManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.entity.StepsInfoData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import com.welneLia.webservices.ApiGetStepsHealthData

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Comparator
import java.util.HashMap
import java.util.TreeMap

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import org.json.JSONObject

object GetUserHealthData {


    suspend fun getUserHealthDataCurrentMonth(context: Context): TreeMap<String, StepsInfoData> {
        return suspendCancellableCoroutine { continuation ->


            val stepsSet = TreeMap<String, StepsInfoData>(Comparator { o1, o2 ->
                o1.compareTo(o2)
            })

            val header = HashMap<String, String>()


            val mSharedPreferences =
                PreferenceManager.getDefaultSharedPreferences(context)
            // A missing token falls back to the empty default, and the header is still sent.
            header["token"] =
                mSharedPreferences.getString("authentication_token", "")!!

            val currentYearMonth = YearMonth.now()
            // 'Z' is a quoted literal, so the local date-time is written with no zone conversion.
            val startOfMonth = LocalDate.of(currentYearMonth.year, currentYearMonth.month, 1)
                .atStartOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            // This is today's day of month at 00:00, so the upper bound is the start of today, not
            // its end.
            val endOfDay = LocalDate.of(
                currentYearMonth.year,
                currentYearMonth.month,
                LocalDate.now().dayOfMonth
            ).atStartOfDay()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))

            Log.d("TAG98", startOfMonth + " " + endOfDay)

            val data = ApiGetStepsHealthData(startOfMonth, endOfDay)
            Net.getInstance(context)
                .doMakeSingleApiCallRAW(Api.APIMETHODS.GET, data, header, object :
                    SingleApiTaskDelegate {
                    override fun onTaskCompleted(response: String?) {

                        if (response != null) {
                            try {
                                val jsonObject = JSONObject(response)
                                if (jsonObject.optBoolean("success")) {

                                    // Each record's day is parsed with the same literal-'Z'
                                    // pattern used for the request, then cut down to the date
                                    // alone.
                                    val dateFormat1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                                    val dateFormat2 = "yyyy-MM-dd"
                                    val simpleDateFormat1 = SimpleDateFormat(dateFormat1)
                                    val simpleDateFormat2 = SimpleDateFormat(dateFormat2)

                                    val jsonArray = jsonObject.optJSONArray("details")
                                    if (jsonArray != null) {
                                        val stepsInfo = Gson().fromJson<ArrayList<StepsInfoData>>(
                                            jsonArray.toString(),
                                            object : TypeToken<ArrayList<StepsInfoData?>?>() {}.type
                                        )
                                        // Keyed by calendar day so entries stay sorted by date.
                                        for (currentSteps in stepsInfo) {
                                            // A day string that does not match the pattern throws
                                            // ParseException, which the catch below turns into a
                                            // cancel.
                                            val date = simpleDateFormat1.parse(currentSteps.day)
                                            val datePutInMap = simpleDateFormat2.format(date)
                                            // Several records on the same calendar day share one
                                            // key, and the last one in the array wins.
                                            stepsSet[datePutInMap] = currentSteps
                                        }
                                    }
                                    // When "details" is absent, the empty map is still returned,
                                    // because success alone decides whether to resume.
                                    continuation.resume(stepsSet)
                                } else {
                                    continuation.cancel()
                                }
                            } catch (e: Exception) {
                                continuation.cancel()
                            }
                        } else {
                            continuation.cancel()
                        }
                    }

                    override fun onErrorOccured(error: Exception?) {
                        if (error != null) {
                            error.printStackTrace()
                        }
                        continuation.cancel()
                    }

                })
        }
    }
}
