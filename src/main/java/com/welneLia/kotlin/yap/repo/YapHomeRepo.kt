/*
 * Requests home screen data from the YAP base URL and posts it to a LiveData that the repo keeps
 * across calls. It always sends a request, even with a null token, and a failure posts null.
 */
package com.welneLia.kotlin.yap.repo

import androidx.lifecycle.MediatorLiveData
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.yap.entity.HomeScreenResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class YapHomeRepo {

    /**
     * Api response object
     */
    private val apiResponse: MediatorLiveData<HomeScreenResponse> =
        MediatorLiveData<HomeScreenResponse>()

    fun getData(token: String?, appGuiID: String?, selectedTab: String?): MediatorLiveData<HomeScreenResponse> {
        val ai: ApiInterface =
            ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
                .create(ApiInterface::class.java)
        val map = HashMap<String, String>()
        // tab_switch is set only when appGuiID is present, and then selectedTab must not be null
        // or the !! throws. With a null appGuiID the request still goes out, with an empty map.
        appGuiID?.let {
            map["app_guid"] = appGuiID
            map["tab_switch"] = selectedTab!!
        }
        CompositeDisposable().apply {
            val disposable = ai
                .getHomeData(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<HomeScreenResponse>() {
                    override fun onSuccess(response: HomeScreenResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // Null replaces any earlier home data, so observers must handle it as a
                        // failure.
                        apiResponse.postValue(null)
                    }
                })

            add(disposable)
        }
        return apiResponse
    }

}
