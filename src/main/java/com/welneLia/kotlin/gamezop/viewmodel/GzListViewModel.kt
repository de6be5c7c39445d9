/*
 * Requests the games list through GzListRepo with the token from default shared preferences and
 * relays each result through one MediatorLiveData held by the ViewModel.
 */
package com.welneLia.kotlin.gamezop.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager
import com.welneLia.kotlin.gamezop.entity.GamezopResponse
import com.welneLia.kotlin.gamezop.repo.GzListRepo

class GzListViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: GzListRepo
    private var mApiResponse: MediatorLiveData<GamezopResponse>

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    val token = prefs.getString("authentication_token", "")

    init {
        repository = GzListRepo()
        mApiResponse = MediatorLiveData()
    }

    /**
     * Each call adds the repository's LiveData as a source of the same mediator and forwards its
     * values. Unlike the filter ViewModel, no source is removed first.
     */
    internal fun getGamesList(): LiveData<GamezopResponse> {
        val response = repository.getGamesList(token!!)
        mApiResponse.addSource(response) { value -> mApiResponse.value = value }
        return mApiResponse
    }


}
