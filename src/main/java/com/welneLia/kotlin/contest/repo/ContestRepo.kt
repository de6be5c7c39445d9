/*
 * Loads a page of contests for a user and contest type, and exposes the reply through one LiveData
 * per repository instance. getContests puts the user id, type and page into a string map and sends
 * it with the token through a Retrofit service for the base URL. The reply is logged, then posted
 * into apiResponse, or null is posted on failure. The LiveData is returned immediately, so callers
 * observe it rather than read it.
 */
package com.welneLia.kotlin.contest.repo

import android.util.Log
import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.contest.entity.ContestResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class ContestRepo {
    /**
     * This object is shared across calls, so repeated page loads all post into it and an observer
     * sees them in arrival order.
     */
    private val apiResponse = MediatorLiveData<ContestResponse>()

    fun getContests(
        page: Int,
        token: String?,
        contestType: String,
        userId: Int
    ): MediatorLiveData<ContestResponse> {

        // Creating a new HashMap body
        val bodyHashMap = HashMap<String, String>()

        // Adding values to the HashMap.
        bodyHashMap["user_id"] = userId.toString()
        // Every value is sent as text; for example, userId 42, contestType "A" and page 2 give
        // user_id=42, type=A and page=2.
        bodyHashMap["type"] = contestType
        bodyHashMap["page"] = page.toString()


        val serverUrl = URLConstant.get().BASE_URL + "/"

        // With page -1 the body is still built but nothing is sent, and the caller gets back the
        // LiveData holding whatever was posted last.
        if (page != -1) {

            // Service handler
            val apiService = ApiClient.getExternalClient(serverUrl)
                .create(ApiInterface::class.java)

            // The token goes to the service unchanged, null included, next to the body map; the
            // request runs on an IO thread and its callbacks run on the main thread.
            apiService.getContestList(token, bodyHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ContestResponse>() {
                    override fun onSuccess(response: ContestResponse) {
                        // The response is logged via its toString under the tag ContestResponse
                        // before it is posted.
                        Log.i("ContestResponse", response.toString())
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // A failed request clears the LiveData to null instead of keeping the
                        // previous page, so observers must handle null.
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
