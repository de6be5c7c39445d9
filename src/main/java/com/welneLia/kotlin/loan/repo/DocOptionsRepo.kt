/*
 * Fetches the document option list and exposes it as LiveData. getOptions builds an ApiInterface
 * for the ConstUtils base URL, subscribes on the io scheduler and observes on the main thread,
 * then posts the reply into one MutableLiveData that each call returns.
 */
package com.welneLia.kotlin.loan.repo

import com.welneLia.kotlin.constants.ConstUtils
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.loan.entity.Document

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class DocOptionsRepo {
    /**
     * One holder for the object's lifetime; every call reports into it, so the latest reply wins.
     */
    private val apiResponse = MutableLiveData<ArrayList<Document>>()
    var prefs: SharedPreferences? = null

    fun getOptions(xpsSourceKey: String, sessionId: String): LiveData<ArrayList<Document>> {
        val apiService: ApiInterface = ApiClient.getExternalClient(ConstUtils.PAYSENSE_BASE_URL).create(
            ApiInterface::class.java)
        CompositeDisposable().add(apiService.getListOptionsDoc(xpsSourceKey,sessionId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<ArrayList<Document>>(){
                override fun onSuccess( response: ArrayList<Document>) {
                    apiResponse.postValue(response)
                }

                override fun onError(e: Throwable) {
                    // On failure the list becomes null, so observers must check for null.
                    apiResponse.postValue(null)
                }

            })
        )
        return apiResponse
    }
}
