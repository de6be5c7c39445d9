/*
 * Submits a registration form and exposes the outcome through one LiveData that the repo keeps
 * across calls. The isLVQK flag picks the backend: false sends registerForYAP to the YAP base URL,
 * and true sends registerForLvqk to the LIQUIK base URL. Both branches run on the IO scheduler and
 * deliver on the main thread. Success posts the response and failure posts null.
 */
package com.welneLia.kotlin.yap.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.yap.entity.YapRegObject
import com.welneLia.kotlin.yap.entity.YapRegistrationResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class RegistrationRepo {

    /**
     * Api response object
     */
    private val apiResponse: MediatorLiveData<YapRegistrationResponse> =
        MediatorLiveData<YapRegistrationResponse>()

    fun submitForm(
        regObject: YapRegObject?,
        token: String?,
        isLVQK: Boolean
    ): MediatorLiveData<YapRegistrationResponse> {
        // With a null regObject nothing is sent, and the returned LiveData is unchanged.
        regObject?.let {
            if (!isLVQK) {
                val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
                    .create(ApiInterface::class.java)
                // The disposable container is local to the call, so the request is never disposed
                // from here.
                CompositeDisposable().apply {
                    val disposable = ai
                        .registerForYAP(regObject, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                            DisposableSingleObserver<YapRegistrationResponse>() {
                            override fun onSuccess(response: YapRegistrationResponse) {
                                apiResponse.postValue(response)
                            }

                            override fun onError(e: Throwable) {
                                // Null marks the failure for observers; the exception itself is
                                // not passed on.
                                apiResponse.postValue(null)
                            }
                        })

                    add(disposable)
                }
            } else {
                // Both branches post the same response type, so observers can't tell which backend
                // answered.
                val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.LIQUIK_BASE_URL)
                    .create(ApiInterface::class.java)
                CompositeDisposable().apply {
                    val disposable = ai
                        .registerForLvqk(regObject, token)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(object :
                            DisposableSingleObserver<YapRegistrationResponse>() {
                            override fun onSuccess(response: YapRegistrationResponse) {
                                apiResponse.postValue(response)
                            }

                            override fun onError(e: Throwable) {
                                apiResponse.postValue(null)
                            }
                        })

                    add(disposable)
                }
            }
        }
        return apiResponse
    }

}
