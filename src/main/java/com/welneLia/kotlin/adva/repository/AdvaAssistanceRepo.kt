/*
 * Wraps the Retrofit service for the Adva citations form in two suspend calls. Each call hands its
 * request lambda to getNetworkCallResultFlow and returns the resulting Flow of ApiResponse: one
 * fetches the form, the other submits it.
 */
package com.welneLia.kotlin.adva.repository

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.kotlin.adva.api.AdvaAssistanceApi
import com.welneLia.kotlin.adva.models.AdvaCitationsFormModel
import com.welneLia.kotlin.adva.models.AdvaSubmitBody
import com.welneLia.kotlin.utility.ApiResponse
import com.welneLia.utils.customCalendarFragment.utils.getNetworkCallResultFlow

import kotlinx.coroutines.flow.Flow

class AdvaAssistanceRepo {
    /**
     * Created once per repository from the shared Rx client and reused by both calls.
     */
    private val service = ApiClient.getRxClient().create(AdvaAssistanceApi::class.java)

    suspend fun getAdvaCitationsForm(token:String): Flow<ApiResponse<AdvaCitationsFormModel?>> {
        return getNetworkCallResultFlow { service.getAdvaCitationsForm(token) }
    }

    suspend fun sendAdvaCitationsForm(token:String,paramMap:Map<String,Any>): Flow<ApiResponse<AdvaSubmitBody?>> {
        // paramMap is forwarded unchanged along with the token.
        return getNetworkCallResultFlow { service.sendCitationsForm(token,paramMap) }
    }
}
