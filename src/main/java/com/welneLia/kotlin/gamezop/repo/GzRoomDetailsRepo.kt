/*
 * Requests room details for a code with a token and publishes them through one LiveData per repo
 * instance. Unlike the other repos here, it builds its client from the external client factory
 * with the configured base URL. Success posts the response and errors post null, both observed on
 * the main thread.
 */
package com.welneLia.kotlin.gamezop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.gamezop.entity.RoomDetailsResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class GzRoomDetailsRepo {

    private val apiResponse: MutableLiveData<RoomDetailsResponse> = MutableLiveData()

    fun getGameRoomDetails(code: String, token: String) : LiveData<RoomDetailsResponse> {

        val mAPIService: ApiInterface = ApiClient.getExternalClient(URLConstant.get().BASE_URL).create(ApiInterface::class.java)

        val mCompositeDisposable = CompositeDisposable()

        mCompositeDisposable.add(
            mAPIService.getGZRoomDetails(code, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<RoomDetailsResponse>() {

                    override fun onSuccess(response: RoomDetailsResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        apiResponse.postValue(null)
                    }

                })
        )

        return apiResponse
    }

    /**
     * Returns the same LiveData without starting a request, so observers can watch results of an
     * earlier or later getGameRoomDetails call.
     */
    fun getResponseLiveData() : LiveData<RoomDetailsResponse> {
        return apiResponse
    }
}
