/*
 * Declares the Retrofit multipart POST that sends the media parts plus the newsfeed type and
 * content fields, with the token as a header, and returns the raw JSON body.
 */
package com.welneLia.service.upload

import com.google.gson.JsonElement

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadMultipartServiceApi {
    @Multipart
    @POST("/api/v1/newsfeed_for_birthday_n_anniversary")
    fun uploadFiles(
        @Header("token") token: String,
        @Part files: List<MultipartBody.Part>,
        @Part("newsfeed_type") newsfeedType: RequestBody,
        @Part("content") content: RequestBody
    ): Call<JsonElement>
}
