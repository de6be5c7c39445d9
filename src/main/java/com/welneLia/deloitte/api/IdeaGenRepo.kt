/*
 * Wraps each IdeaGenApi call in getNetworkCallResultFlow, so callers get a Flow of ApiResponse
 * rather than a raw Retrofit Response. All three methods share one service instance, built from
 * ApiClient's client.
 */
package com.welneLia.deloitte.api

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.deloitte.model.IdeaCreationList
import com.welneLia.deloitte.model.log.LogLeadRequest
import com.welneLia.deloitte.model.log.LogLeadResponse
import com.welneLia.deloitte.model.logPreview.LogPreviewResponse
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow
import kotlinx.coroutines.flow.Flow

object IdeaGenRepo {
    /**
     * Created when the object is first used, then reused by every call below.
     */
    private val service = ApiClient.getRxClient().create(IdeaGenApi::class.java)

    /**
     * Token, page size, page number and search text pass through unchanged, and the lambda holds
     * the request for the helper to run.
     */
    suspend fun getIdeaList(token: String, per: Int, page: Int,searchQuery:String): Flow<ApiResponse<IdeaCreationList>> =
        getNetworkCallResultFlow {
            service.getIdeaList(token,per,page,searchQuery)
        }

    /**
     * trackerId becomes the interface's per argument, which goes out as tracker_id.
     */
    suspend fun logLeads(token: String, formData: LogLeadRequest, trackerId: Int): Flow<ApiResponse<LogLeadResponse>> =
        getNetworkCallResultFlow {
            service.logLeadForm(token,formData,trackerId)
        }

    suspend fun previewLogsData(
        token: String,
        trackerId: Int,
        startDate: String,
        endDate: String
    ): Flow<ApiResponse<LogPreviewResponse>> =
        getNetworkCallResultFlow {
            service.previewLogData(token, trackerId, startDate, endDate)
        }

}
