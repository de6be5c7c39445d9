package com.welneLia.accare

import com.google.gson.JsonElement

import java.io.IOException

import retrofit2.Call

/**
 * Runs synchronously and blocks the caller. It returns null when the response succeeded.
 */
@Throws(IOException::class)
private fun getErrorBodyString(call: Call<JsonElement>): String? {
    val response = call.execute() // Force execute the call to get error body
    return response.errorBody()?.string()
}
