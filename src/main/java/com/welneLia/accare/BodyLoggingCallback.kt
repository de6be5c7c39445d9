/*
 * Wraps a Retrofit Callback: responses pass straight through, while failures are logged under the
 * API_ERROR tag before being forwarded unchanged, with the HTTP error body included for an
 * HttpException.
 */
package com.welneLia.accare

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class BodyLoggingCallback<T>(
    private val callback: Callback<T>
) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        callback.onResponse(call, response)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (t is HttpException) {
            // string() reads and consumes the body; a missing response or body logs the text
            // "null".
            val errorBody = t.response()?.errorBody()?.string()
            Log.e("API_ERROR", "Error Response Body: $errorBody")
        }

        Log.e("API_ERROR", "Error: ${t.message}")
        callback.onFailure(call, t)
    }
}
