/*
 * Fetches account limit preferences for a token and a selected tab, and exposes them through one
 * LiveData held by the repo. Every call returns that same LiveData, so observers of an earlier
 * call also see later results. An error posts null instead of a value.
 */
package com.welneLia.kotlin.yap.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.yap.entity.AccountLimitPreferences
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CardPreferenceRepo {

    /**
     * Api response object
     */
    private val apiResponse: MediatorLiveData<AccountLimitPreferences> =
        MediatorLiveData<AccountLimitPreferences>()

    /**
     * A null token sends no request and just returns the LiveData, which keeps whatever value it
     * last had.
     */
    fun getPreferences(token: String?, tabSelected: String?): MediatorLiveData<AccountLimitPreferences> {
        token?.let {
            val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
                .create(ApiInterface::class.java)
            CompositeDisposable().apply {
                val disposable = ai
                    .getUserPrefs(token, tabSelected)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<AccountLimitPreferences>() {
                        override fun onSuccess(response: AccountLimitPreferences) {
                            apiResponse.postValue(response)
                        }

                        override fun onError(e: Throwable) {
                            // Observers must treat null as a failed fetch; the exception is
                            // dropped.
                            apiResponse.postValue(null)
                        }
                    })

                add(disposable)
            }
        }
        return apiResponse
    }

}
