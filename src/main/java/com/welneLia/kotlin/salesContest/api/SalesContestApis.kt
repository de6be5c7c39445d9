/*
 * Wraps two callback-based GET requests for the sales contest screens in suspend functions so
 * callers can await a parsed result. Each function builds an anonymous ApiCaller that supplies the
 * endpoint URL and query parameters, adds the stored authentication token as a "token" header, and
 * hands both to Net's raw single-call method along with a delegate. The delegate parses the
 * response text and resumes the suspended coroutine with the data, or with null when the body
 * reports failure, a field is absent, parsing throws, or the request reports an error. Both
 * functions read the token from the same SharedPreferences instance.
 */
package com.welneLia.kotlin.salesContest.api

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.salesContest.models.ContestListData
import com.welneLia.kotlin.salesContest.models.UserAggregateEarningData
import com.welneLia.kotlin.salesContest.models.UserIncentiveData
import com.welneLia.networkutils.Api
import com.welneLia.networkutils.ApiCaller
import com.welneLia.networkutils.Net
import com.welneLia.networkutils.SingleApiTaskDelegate
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SalesContestApis(private val context: Context) {


    /**
     * Resolved once per instance but read on every call, so a token saved later to the default
     * preferences is picked up by the next request.
     */
    private var prefs: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)


    /**
     * The result is the data field of the parsed UserAggregateEarningData wrapper, and only when
     * success is true and data is non-null; every other outcome resumes with null.
     */
    suspend fun getUserAggregateEarning(): ContestListData? =
        suspendCoroutine { continuation ->
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().USER_AGGREGATE_EARNING
                }

                override fun getParams(): HashMap<String, Any> {
                    // This endpoint takes no query parameters.
                    return HashMap()
                }
            }.run {
                // Inside run, this is the ApiCaller built just above, so it is passed as the
                // request description.
                val headers: HashMap<String, String?> = HashMap()
                headers["token"] = prefs.getString("authentication_token", "")
                Net.getInstance(context)
                    .doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
                        this,
                        headers,
                        object : SingleApiTaskDelegate {
                            override fun onTaskCompleted(response: String?) {
                                if (response != null) {
                                    try {
                                        val gson = Gson()
                                        // Gson maps the whole body onto the wrapper; malformed
                                        // JSON throws and is caught below, while some bodies (for
                                        // example an empty string) parse to null instead, which is
                                        // why the null check follows.
                                        val myNewsOuter = gson.fromJson<UserAggregateEarningData>(
                                            response,
                                            object : TypeToken<UserAggregateEarningData?>() {}.type
                                        )
                                        if (myNewsOuter != null) {
                                            val userAggregateEarningData = myNewsOuter.data
                                            // Comparing with == true treats a missing (null)
                                            // success flag the same as false.
                                            if (myNewsOuter.success == true && userAggregateEarningData != null) {
                                                // Each branch resumes exactly once, because resuming
                                                // a suspendCoroutine continuation a second time
                                                // throws IllegalStateException.
                                                continuation.resume(userAggregateEarningData)
                                            } else {
                                                continuation.resume(null)
                                            }
                                        } else {
                                            continuation.resume(null)
                                        }
                                    } catch (e: Exception) {
                                        // Parse failures collapse into the same null a caller gets
                                        // for an unsuccessful response.
                                        continuation.resume(null)
                                    }
                                }
                            }

                            override fun onErrorOccured(error: Exception?) {
                                // A null error does not resume the coroutine; only a non-null
                                // exception resumes it with null.
                                error?.let {
                                    continuation.resume(null)
                                }
                            }
                        })
            }
        }


    /**
     * tabValue is sent as the "type" query parameter, and a null value is placed in the map
     * unchanged.
     */
    suspend fun getCurrentSelectedTabData(tabValue: String?): ArrayList<UserIncentiveData>? =
        suspendCoroutine { continuation ->
            object : ApiCaller() {
                override fun getURL(): String {
                    return URLConstant.get().SALE_CONTEST_USERSIDE
                }

                override fun getParams(): HashMap<String, Any?> {
                    val hashMap = HashMap<String, Any?>()
                    hashMap["type"] = tabValue
                    return hashMap
                }
            }.run {
                val headers: HashMap<String, String?> = HashMap()
                headers["token"] = prefs.getString("authentication_token", "")
                Net.getInstance(context)
                    .doMakeSingleApiCallRAW(Api.APIMETHODS.GET,
                        this,
                        headers,
                        object : SingleApiTaskDelegate {
                            override fun onTaskCompleted(response: String?) {
                                if (response != null) {
                                    try {
                                        // The list sits two levels down (data.contest), so it is
                                        // read with org.json first; the opt methods return null,
                                        // or false for optBoolean, on a missing key instead of
                                        // throwing.
                                        val obj = JSONObject(response)
                                        if (obj.optBoolean("success")) {
                                            val dataObject = obj.optJSONObject("data")
                                            if (dataObject != null) {
                                                val contestJsonArray = dataObject.optJSONArray("contest")
                                                if (contestJsonArray != null) {
                                                    val gson = Gson()
                                                    // The array is re-serialized to text so Gson can map
                                                    // it into UserIncentiveData objects; an empty array
                                                    // yields an empty list, not null.
                                                    val contestList = gson.fromJson<ArrayList<UserIncentiveData>>(
                                                        contestJsonArray.toString(),
                                                        object : TypeToken<ArrayList<UserIncentiveData>>() {}.type
                                                    )
                                                    continuation.resume(contestList)
                                                }else{
                                                    continuation.resume(null)
                                                }
                                            }else{
                                                continuation.resume(null)
                                            }
                                        }else{
                                            continuation.resume(null)
                                        }
                                    } catch (e: Exception) {
                                        // A malformed body raises a JSONException from the
                                        // JSONObject constructor, and that exception lands here.
                                        continuation.resume(null)
                                    }
                                }
                            }

                            override fun onErrorOccured(error: Exception?) {
                                // As with the earnings call, only a non-null error resumes the
                                // coroutine, with a null result.
                                error?.let {
                                    continuation.resume(null)
                                }
                            }
                        })
            }
        }
}
