/*
 * Loads home screen data for an app identifier and tab, using the authentication token read from
 * default preferences at construction. getData remembers the identifier and tab, then routes the
 * repository's LiveData through one shared MediatorLiveData that it returns. retry repeats the
 * request with the remembered identifier and a given tab, without storing that tab or attaching
 * the returned LiveData.
 */
package com.welneLia.kotlin.yap.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager

import com.welneLia.kotlin.yap.entity.HomeScreenResponse
import com.welneLia.kotlin.yap.repo.YapHomeRepo

class HomeViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: YapHomeRepo
    private var token: String? = null
    private var appGUID: String? = null
    private var selectedTab: String? = null
    private var mApiResponse: MediatorLiveData<HomeScreenResponse>

    init {
        repository = YapHomeRepo()
        mApiResponse = MediatorLiveData<HomeScreenResponse>()
        token = PreferenceManager.getDefaultSharedPreferences(application)
                .getString("authentication_token", "")
    }

    internal fun getData(appGUID: String?, selectedTab: String?): LiveData<HomeScreenResponse> {
        this.appGUID = appGUID
        this.selectedTab = selectedTab
        val response = repository.getData(token, appGUID, selectedTab)
        // Removing first lets the same LiveData be added again with a fresh observer, because
        // addSource rejects a known source paired with a different one.
        mApiResponse.removeSource(response)
        mApiResponse.addSource(response) {
            mApiResponse.value = it
        }
        return mApiResponse
    }

    internal fun retry(selectedTab: String?) {
        repository.getData(token, appGUID, selectedTab)
    }
}
