/*
 * A Retrofit interface with one suspending GET to the version-code endpoint, which sends the
 * caller's token as a header.
 */
package com.welneLia.kotlin

import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

interface VersionCodeApi {
    @GET("/api/v1/version_code")
    suspend fun getVersionCode(
        @Header("token") token: String
    ): Response<JsonObject>

}
