/*
 * Fetches version-code data from the main server and publishes it as LiveData of JSONObject. Every
 * instance builds its Retrofit service on one OkHttp client, shared through the companion, with
 * five-minute timeouts. checkVersionCode reads the stored token, collects the retrying flow from
 * getVersionCode, and maps each ApiResponse to a LiveData value. Observers see an empty JSONObject
 * while loading, the parsed body on success, and null on an error, a missing body or a parse
 * failure.
 */
package com.welneLia.kotlin

import android.content.SharedPreferences
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlowWithRetries
import com.welneLia.utils.customCalendarFragment.utils.toStringOrEmpty
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class VersionCodeCheck {

    companion object {
        /**
         * Level NONE keeps the interceptor in the chain but logs nothing.
         */
        private val interceptor: HttpLoggingInterceptor = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
        /**
         * Built once in the companion, so every Retrofit created by getExternalClient shares this
         * client and its connection pool; cache(null) turns off response caching.
         */
        private val okHttpClient = OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.MINUTES) // read timeout
            .connectTimeout(5, TimeUnit.MINUTES) // connect timeout
            .writeTimeout(5, TimeUnit.MINUTES)
            .cache(null)
            .addInterceptor(interceptor)
            .build()

        private fun getExternalClient(mBaseUrl: String): Retrofit {
            val retrofit = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(mBaseUrl)
                .client(okHttpClient)
                .build()
            return retrofit
        }

    }
    private val service = getExternalClient(URLConstant.MAIN_SERVER_URL).create(VersionCodeApi::class.java)

    /**
     * Starts as an empty JSONObject, the same value published for Loading, so observers cannot
     * tell the initial state from a pending request.
     */
    internal val _versionCodeCheckStatus = MutableLiveData(JSONObject())
    private val versionCodeCheckStatusUpdates: LiveData<JSONObject> = _versionCodeCheckStatus

    fun getVersionCodeCheckStatusUpdates(): LiveData<JSONObject> = versionCodeCheckStatusUpdates

    private suspend fun getVersionCode(token:String): Flow<ApiResponse<JsonObject>> {
        return getNetworkCallResultFlowWithRetries {
            service.getVersionCode(
                token
            )
        }
    }

    var job: Job? = null
    fun checkVersionCode(scope: LifecycleCoroutineScope,prefs: SharedPreferences){
        // Cancelling the previous job first means only the latest call keeps updating the status,
        // and any fetch still running is abandoned.
        job?.cancel()
        job = scope.launch { // launch a new coroutine in background and continue
            // A missing token falls back to an empty string, so the request is still sent with an
            // empty token header.
            val token = prefs.getString("authentication_token", "")
            getVersionCode(token?:"").collect(object : FlowCollector<ApiResponse<JsonObject>> {
                // Runs on the lifecycle scope's main dispatcher, which the direct .value
                // assignments below rely on.
                override suspend fun emit(value: ApiResponse<JsonObject>) {
                    when (value) {
                        is ApiResponse.Success<JsonObject> -> {
                            if (value.data != null) {
                                try {
                                    // The Gson body is turned into its string form and parsed
                                    // again as an org.json JSONObject; any exception during
                                    // parsing publishes null instead.
                                    _versionCodeCheckStatus.value = JSONObject(value?.data.toStringOrEmpty())
                                }catch (e: Exception){
                                    _versionCodeCheckStatus.value = null
                                }
                            } else {
                                _versionCodeCheckStatus.value = null
                            }
                        }

                        is ApiResponse.Error -> {
                            _versionCodeCheckStatus.value = null
                        }
                        is ApiResponse.Loading -> {
                            _versionCodeCheckStatus.value = JSONObject()
                        }
                    }
                }
            })
        }

        // With the default start mode, launch has already started the job, so start has no further
        // effect here.
        job?.start()
    }



}
