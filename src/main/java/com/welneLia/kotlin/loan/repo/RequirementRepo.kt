/*
 * Requests the list of required documents and exposes it as LiveData. getRequirements hands back
 * the raw Retrofit Response, so callers read its status and body, and posts each outcome into a
 * single holder shared by all calls.
 */
package com.welneLia.kotlin.loan.repo

import com.welneLia.kotlin.constants.ConstUtils
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import retrofit2.Response

class RequirementRepo {

    private val apiResponse = MutableLiveData<Response<Any>>()
    var prefs: SharedPreferences? = null

    fun getRequirements(xpsSourceKey: String, sessionId: String): LiveData<Response<Any>> {
         val apiService: ApiInterface = ApiClient.getExternalClient(ConstUtils.PAYSENSE_BASE_URL).create(
            ApiInterface::class.java)
        CompositeDisposable().add(apiService.getListOfRequiredDoc(xpsSourceKey,sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Response<Any>>(){
                override fun onSuccess( response: Response<Any>) {
                    apiResponse.postValue(response)
                }

                override fun onError(e: Throwable) {
                    // A thrown error, unlike an HTTP error status carried inside Response, posts
                    // null.
                    apiResponse.postValue(null)
                }

            })
        )
        // Returned at once; the value arrives later when the request completes.
        return apiResponse
    }
}
