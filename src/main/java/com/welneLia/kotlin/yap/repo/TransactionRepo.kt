/*
 * Loads one page of transactions from one of two backends and posts it to a LiveData shared by all
 * calls. The page number and token go straight to the API. Results arrive on the main thread, and
 * failures post null.
 */
package com.welneLia.kotlin.yap.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.yap.entity.YapTransactionsResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class TransactionRepo {

    /**
     * Api response object
     */
    private val apiResponse: MediatorLiveData<YapTransactionsResponse> =
        MediatorLiveData<YapTransactionsResponse>()

    fun getTransactions(
        page: Int,
        token: String?,
        isLVQK: Boolean?
    ): MediatorLiveData<YapTransactionsResponse> {
        // Page -1 sends no request. Only isLVQK == false picks the YAP URL; true and null both
        // fall to the LIQUIK branch. For example, page 2 with isLVQK null calls
        // getTransactionsLVQK(2, token).
        if (page != -1 && isLVQK == false) {
            val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
                .create(ApiInterface::class.java)
            CompositeDisposable().apply {
                val disposable = ai
                    .getTransactionsYAP(page, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<YapTransactionsResponse>() {
                        override fun onSuccess(response: YapTransactionsResponse) {
                            apiResponse.postValue(response)
                        }

                        override fun onError(e: Throwable) {
                            // A failed page posts null, which replaces any page already held.
                            apiResponse.postValue(null)
                        }
                    })

                add(disposable)
            }
        } else if (page != -1) {
            val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL)
                .create(ApiInterface::class.java)
            CompositeDisposable().apply {
                val disposable = ai
                    .getTransactionsLVQK(page, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<YapTransactionsResponse>() {
                        override fun onSuccess(response: YapTransactionsResponse) {
                            apiResponse.postValue(response)
                        }

                        override fun onError(e: Throwable) {
                            apiResponse.postValue(null)
                        }
                    })

                add(disposable)
            }
        }
        // Returned at once; the page arrives later through postValue.
        return apiResponse
    }

}
