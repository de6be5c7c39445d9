/*
 * Fetches filter data through GzFilterRepo using the stored authentication token and exposes it as
 * a single MediatorLiveData that re-emits whatever the repository's LiveData produces.
 */
package com.welneLia.kotlin.gamezop.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager
import com.welneLia.kotlin.gamezop.entity.FilterResponse
import com.welneLia.kotlin.gamezop.repo.GzFilterRepo

class GzFilterVM(application: Application) : AndroidViewModel(application) {
    private val repository: GzFilterRepo
    private var mApiResponse: MediatorLiveData<FilterResponse>
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    /**
     * Read once when the ViewModel is built, so a token saved later is not seen by this instance.
     */
    val token = prefs.getString("authentication_token", "")

    init {
        repository = GzFilterRepo()
        mApiResponse = MediatorLiveData()
    }

    /**
     * Returns the same mediator on every call, so existing observers also receive values from each
     * newly requested source.
     */
    internal fun getFilters(): MediatorLiveData<FilterResponse> {
        val response = repository.getFilters(token!!)
        mApiResponse.removeSource(response)
        mApiResponse.addSource(response) { value -> mApiResponse.value = value }
        return mApiResponse
    }
}
