/*
 * Declares the Retrofit endpoints for listing ideas, submitting a lead form and fetching logged
 * lead data. Each is a suspend function that sends the token header and returns the raw Response,
 * leaving status handling to the caller.
 */
package com.welneLia.deloitte.api

import com.welneLia.deloitte.model.IdeaCreationList
import com.welneLia.deloitte.model.log.LogLeadRequest
import com.welneLia.deloitte.model.log.LogLeadResponse
import com.welneLia.deloitte.model.logPreview.LogPreviewResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface IdeaGenApi {

    /**
     * Paging and the search text go as query parameters even though this is a POST, and no body is
     * sent.
     */
    @POST("/api/v1/idea_creation_list")
    suspend fun getIdeaList(
        @Header("token") token: String,
        @Query("per") per: Int,
        @Query("page") page: Int,
        @Query("query") query: String
    ): Response<IdeaCreationList>

    /**
     * The form travels as the request body, and the argument named per is sent as the tracker_id
     * query parameter.
     */
    @POST("/api/v1/add_lead_form")
    suspend fun logLeadForm(
        @Header("token") token: String,
        @Body request: LogLeadRequest,
        @Query("tracker_id") per: Int
    ): Response<LogLeadResponse>


    /**
     * The date range is passed as plain strings, so their format is set by whoever builds them.
     */
    @GET("/api/v1/view_lead_data")
    suspend fun previewLogData(
        @Header("token") token: String,
        @Query("tracker_id") per: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Response<LogPreviewResponse>
}
