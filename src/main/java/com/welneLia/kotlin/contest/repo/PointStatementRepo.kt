/*
 * Fetches a user's point statement, optionally limited to a date range, and exposes it through a
 * LiveData held by the repository. getPointStatement assembles a string body from the user id,
 * type, page and any non-empty dates. It sends that body with the token through a Retrofit service
 * on an IO thread. The response, or null on error, is posted into apiResponse, which is returned
 * at once and reused for every call.
 */
package com.welneLia.kotlin.contest.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.contest.entity.PtsStatementResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class PointStatementRepo {
    /**
     * One LiveData serves all calls on this instance, so observers see successive statements, and
     * a skipped request leaves the last one visible.
     */
    private val apiResponse = MediatorLiveData<PtsStatementResponse>()

    /**
     * A page of -1 skips the request; any other page is sent with the body.
     */
    fun getPointStatement(
        page: Int,
        token: String?,
        type: String,
        userId: Int,
        startDate: String,
        endDate: String
    ): MediatorLiveData<PtsStatementResponse> {

        // Creating a new HashMap body
        val bodyHashMap = HashMap<String, String>()

        // Adding values to the HashMap.
        bodyHashMap["user_id"] = userId.toString()
        // Each field is sent as text; for example, userId 7, type "B" and page 1 give user_id=7,
        // type=B and page=1.
        bodyHashMap["type"] = type
        bodyHashMap["page"] = page.toString()

        // Each date is optional: an empty string leaves its key out rather than sending it blank.
        // With a non-empty startDate and an endDate of "", the body has four keys: user_id, type,
        // page and start_date.
        if (startDate.length > 0) bodyHashMap["start_date"] = startDate
        if (endDate.length > 0) bodyHashMap["end_date"] = endDate

        val serverUrl = URLConstant.get().BASE_URL + "/"

        if (page != -1) {
            // Service handler
            val apiService = ApiClient.getExternalClient(serverUrl)
                .create(ApiInterface::class.java)

            // The token is passed through unchanged beside the body; callbacks run on the main
            // thread after the IO work finishes.
            apiService.getPointStatement(token, bodyHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<PtsStatementResponse>() {
                    override fun onSuccess(response: PtsStatementResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // A failure posts null, replacing any earlier statement, so observers must
                        // treat null as an error state.
                        apiResponse.postValue(null)
                    }
                }.also {
                    CompositeDisposable().add(it)
                }
                // Creating an empty CompositeDisposable
                )
        }
        return apiResponse
    }
}
