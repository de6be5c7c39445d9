/*
 * Fetches the game redirect reply for an auth token through the Retrofit Rx client and delivers it
 * through one LiveData instance that every call shares. The request runs on the IO scheduler and
 * the result is posted from the main thread. A failed request posts null rather than surfacing the
 * error.
 */
package com.welneLia.kotlin.games.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.games.entity.HunterGamesResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class HunterGamesRepo {

    /**
     * This instance is reused across calls, so each new request's result replaces the previous
     * value for all of its observers.
     */
    private val apiResponse = MediatorLiveData<HunterGamesResponse>()

    fun getWebViewUrl(token: String): MediatorLiveData<HunterGamesResponse> {
        val apiInterface = ApiClient.getRxClient().create(ApiInterface::class.java)
        CompositeDisposable().add(
            apiInterface.fetchHunterUrl(token)
                .subscribeOn(Schedulers.io()) //allow Observable work on a background thread of its choosing (IO)
                .observeOn(AndroidSchedulers.mainThread()) //allow Observer receive notifications on the UI thread
                .subscribeWith(object : DisposableSingleObserver<HunterGamesResponse>() {

                    override fun onSuccess(response: HunterGamesResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        apiResponse.postValue(null)
                    }
                })
        )
        // The LiveData is returned before the request completes, and observers see a value only
        // after postValue delivers it.
        return apiResponse
    }
}
