/*
 * Fetches the game list with a token and exposes it through a single LiveData owned by the repo
 * instance. The call subscribes on the IO scheduler and observes on the main thread. A successful
 * response is posted as is, and any error posts null, which observers must treat as failure.
 */
package com.welneLia.kotlin.gamezop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.gamezop.entity.GamezopResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class GzListRepo {

    /**
     * Repeated getGamesList calls return this same object, so each later result replaces the
     * previous one for observers.
     */
    private val apiResponse: MutableLiveData<GamezopResponse> = MutableLiveData()

    fun getGamesList(token: String) : LiveData<GamezopResponse> {

        val mAPIService: ApiInterface = ApiClient.getRxClient().create(ApiInterface::class.java)

        val mCompositeDisposable = CompositeDisposable()

        mCompositeDisposable.add(
            mAPIService.getGZGameList(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<GamezopResponse>() {

                    override fun onSuccess(response: GamezopResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        apiResponse.postValue(null)
                    }

                })
        )

        return apiResponse
    }
}
