/*
 * Retrofit endpoints for the loan form's landing state, its auto-fill data and the form
 * submission. Every call sends the token header and returns the raw body.
 */
package com.welneLia.kotlin.personalLoan.form.api

import com.welneLia.kotlin.personalLoan.form.model.SubmitFormData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface LandingPageApi {

    /**
     * Under Retrofit's rules, a leading slash resolves against the host root and ignores any path
     * in the base URL. The relative auto_fill_form path keeps that base path.
     */
    @GET("/in/landing_loan_state")
    suspend fun getLadingPageData(
        @Header("token") token:String,
        @Query("vendor_id") vendorId:String
    ) : Response<ResponseBody>



    @GET("auto_fill_form?res_type=0")
    suspend fun getAutoFillData(
        @Header("token")token: String
    ): Response<ResponseBody>

    @POST("/loan_form_journey_submit")
    suspend fun submitFormData(
        @Header("token")token: String,
        @Body body:SubmitFormData
    ): Response<ResponseBody>
}
