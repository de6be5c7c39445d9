/*
 * Fetches room details for a game code through GzRoomDetailsRepo and relays them through a shared
 * MediatorLiveData. removeSources lets the caller stop that relay.
 */
package com.welneLia.kotlin.gamezop.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager
import com.welneLia.kotlin.gamezop.entity.RoomDetailsResponse
import com.welneLia.kotlin.gamezop.repo.GzRoomDetailsRepo

class GzRoomDetailsViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: GzRoomDetailsRepo
    private var mApiResponse: MediatorLiveData<RoomDetailsResponse>

    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    val token = prefs.getString("authentication_token", "")

    init {
        repository = GzRoomDetailsRepo()
        mApiResponse = MediatorLiveData()
    }

    /**
     * Attaches the repository LiveData for gameCode as a source and sets each value it emits on
     * the mediator. The same mediator is returned on every call.
     */
    internal fun getRoomDetails(gameCode: String): MediatorLiveData<RoomDetailsResponse> {
        val response = repository.getGameRoomDetails(gameCode, token!!)
        mApiResponse.addSource(response) { value -> mApiResponse.value = value }
        return mApiResponse
    }

    /**
     * Detaches the LiveData that the repository currently reports. Forwarding stops only if that
     * is the object added in getRoomDetails.
     */
    fun removeSources() {
        mApiResponse.removeSource(repository.getResponseLiveData())
    }


}
