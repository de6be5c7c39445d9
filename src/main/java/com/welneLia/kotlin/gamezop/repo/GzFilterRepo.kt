/*
 * Fetches game filters with a token and exposes the result through one LiveData that each repo
 * instance keeps. The request runs on the IO scheduler and is observed on the main thread. Success
 * posts the FilterResponse and any error posts null, so observers must handle a null value as
 * failure.
 */
package com.welneLia.kotlin.gamezop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.gamezop.entity.FilterResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class GzFilterRepo {

    /**
     * Every getFilters call on this instance returns this same object, so the latest posted result
     * replaces earlier ones for all observers.
     */
    private val apiResponse: MutableLiveData<FilterResponse> = MutableLiveData()

    fun getFilters(token: String) : LiveData<FilterResponse> {

        val mAPIService: ApiInterface = ApiClient.getRxClient().create(ApiInterface::class.java)

        val mCompositeDisposable = CompositeDisposable()

        mCompositeDisposable.add(
            mAPIService.getGameFilters(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<FilterResponse>() {

                    override fun onSuccess(response: FilterResponse) {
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
