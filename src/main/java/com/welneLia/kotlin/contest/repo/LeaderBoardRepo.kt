/*
 * Requests the leader board for a month duration and a filter, and exposes the reply through a
 * LiveData owned by the repository. getLeadersList builds a string body and sends it with the
 * token through a Retrofit service on an IO thread. It then posts the response, or null on error,
 * into apiResponse. The method returns that LiveData before the request completes, and returns the
 * same instance on every call.
 */
package com.welneLia.kotlin.contest.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.contest.entity.LeaderBoardResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class LeaderBoardRepo {
    private val apiResponse = MediatorLiveData<LeaderBoardResponse>()

    fun getLeadersList(
        monthDuration: String,
        token: String?,
        filter: String
    ): MediatorLiveData<LeaderBoardResponse> {

        // Creating a new HashMap body
        val bodyHashMap = HashMap<String, String>()

        // Adding values to the HashMap.
        bodyHashMap["month_duration"] = monthDuration
        // For example, monthDuration "3" and filter "x" give month_duration=3, key=x and value=x.
        bodyHashMap["key"] = filter
        bodyHashMap["value"] = filter


        val serverUrl = URLConstant.get().BASE_URL + "/"

        // An empty filter is the only skip condition, and then the shared LiveData comes back with
        // its last value; monthDuration is sent as given without any check.
        if (filter.length > 0) {
            // Service handler
            val apiService = ApiClient.getExternalClient(serverUrl)
                .create(ApiInterface::class.java)

            // subscribeOn moves the network work off the caller's thread, and observeOn brings
            // both callbacks back to the main thread.
            apiService.getLeaders(token, bodyHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<LeaderBoardResponse>() {
                    override fun onSuccess(response: LeaderBoardResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // Observers receive null on failure and must tell it apart from a real
                        // response.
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
