/*
 * Declares the Retrofit endpoints for the citation assistant: a GET that fetches the citation form
 * model and a POST that submits a citation suggestion, both sending a token header and suspending
 * for coroutine callers.
 */
package com.welneLia.kotlin.adva.api

import com.welneLia.kotlin.adva.models.AdvaCitationsFormModel
import com.welneLia.kotlin.adva.models.AdvaSubmitBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AdvaAssistanceApi {

    @GET("api/v1/fetch_citation_occasions")
    suspend fun getAdvaCitationsForm(
        @Header("token") token: String,
    ): Response<AdvaCitationsFormModel>

    @JvmSuppressWildcards
    @POST("api/v1/suggest_citation")
    suspend fun sendCitationsForm(
        @Header("token") token: String,
        @Body body: Map<String, Any>
    ): Response<AdvaSubmitBody>
}
