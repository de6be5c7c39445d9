/*
 * Loads a page of team members for a user and exposes the reply through a LiveData owned by the
 * repository. getTeamPerformanceList turns the user id, the showCurrent flag and the page into a
 * string body. It sends that body with the token through a Retrofit service on an IO thread, then
 * posts the response, or null on failure, into apiResponse. The same LiveData is returned
 * immediately on every call.
 */
package com.welneLia.kotlin.contest.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.contest.entity.TeamPerformanceResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class TeamPerformanceRepo {
    /**
     * Because this object is shared, an observer registered once receives every later page or
     * error from this instance.
     */
    private val apiResponse = MediatorLiveData<TeamPerformanceResponse>()

    fun getTeamPerformanceList(
        page: Int,
        token: String?,
        showCurrent: Boolean,
        userId: Int
    ): MediatorLiveData<TeamPerformanceResponse> {

        // Creating a new HashMap body
        val bodyHashMap = HashMap<String, String>()

        // Adding values to the HashMap.
        bodyHashMap["user_id"] = userId.toString() + ""
        // showCurrent becomes "true" or "false"; appending "" leaves either string unchanged.
        bodyHashMap["current"] = showCurrent.toString() + ""
        bodyHashMap["page"] = page.toString()


        val serverUrl = URLConstant.get().BASE_URL + "/"

        // page -1 sends nothing and returns the LiveData with its last value; any other page is
        // sent as text, for example page 3 as "3".
        if (page != -1) {
            // Service handler
            val apiService = ApiClient.getExternalClient(serverUrl)
                .create(ApiInterface::class.java)

            // The request runs on an IO thread and both callbacks are delivered on the main
            // thread, after this method has already returned.
            apiService.getTeamMembers(token, bodyHashMap).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<TeamPerformanceResponse>() {
                    override fun onSuccess(response: TeamPerformanceResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // Errors show up as a null value, which observers must handle apart from a
                        // real response.
                        apiResponse.postValue(null)
                    }
                }.also {
                    CompositeDisposable().add(it)
                }
            )
        }
        return apiResponse
    }
}
