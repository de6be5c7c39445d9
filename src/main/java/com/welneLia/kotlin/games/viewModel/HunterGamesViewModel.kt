/*
 * Bridges the activity to the repository: each value set on page is mapped through switchMap to
 * the repository's reply LiveData, using the auth token read once from the default shared
 * preferences at construction.
 */
package com.welneLia.kotlin.games.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.preference.PreferenceManager
import com.welneLia.kotlin.games.entity.HunterGamesResponse
import com.welneLia.kotlin.games.repo.HunterGamesRepo

class HunterGamesViewModel(application: Application) : AndroidViewModel(application) {

    private val hunterGamesRepo = HunterGamesRepo()
    val response = MutableLiveData<HunterGamesResponse>()
    val page = MutableLiveData<Int>()

    /**
     * This field is replaced in init by the switchMap result, so the first instance created here
     * is never exposed through response_2.
     */
    var hunterGamesResponse = MediatorLiveData<HunterGamesResponse>()

    val response_2: MediatorLiveData<HunterGamesResponse>
        get() = hunterGamesResponse

    init {

        page.value = -1

        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        // Falls back to an empty token when none is stored.
        val token = sharedPreferences.getString("authentication_token", "")

        hunterGamesResponse = page.switchMap { hunterGamesRepo.getWebViewUrl(token!!) } as MediatorLiveData<HunterGamesResponse>

    }

    fun setPage(pageNumber: Int) {
        page.value = pageNumber
    }

}
