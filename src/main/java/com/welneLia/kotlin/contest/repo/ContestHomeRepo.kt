/*
 * Fetches contest home data and exposes it through a LiveData that the repository owns.
 * getContestConfig builds a Retrofit service for the base URL plus a trailing slash and runs
 * getContestHome on an IO thread. It posts either the response or null into apiResponse, and
 * returns apiResponse at once, before any reply arrives.
 */
package com.welneLia.kotlin.contest.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.contest.entity.ContestUserHome
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class ContestHomeRepo {
    /**
     * Every call on this instance returns this same object, so observers attached once get each
     * later result; a skipped call leaves the last posted value in place.
     */
    private val apiResponse = MediatorLiveData<ContestUserHome>()

    fun getContestConfig(pageNo: Int, token: String?): MediatorLiveData<ContestUserHome> {
        val serverUrl = URLConstant.get().BASE_URL + "/"

        // pageNo only gates the call and is never sent: -1 returns the LiveData untouched, while 0
        // and 5 both fire the same request.
        if (pageNo != -1) {
            // Service handler
            val apiService = ApiClient.getExternalClient(serverUrl)
                .create(ApiInterface::class.java)

            apiService.getContestHome(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<ContestUserHome>() {
                    override fun onSuccess(response: ContestUserHome) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // Failures arrive as null, so observers must read null as an error rather
                        // than as empty data.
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
