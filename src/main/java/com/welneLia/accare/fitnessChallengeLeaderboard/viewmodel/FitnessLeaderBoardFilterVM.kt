/*
 * Exposes the leaderboard filter options to the UI. It forwards the repository's LiveData through
 * a MediatorLiveData that lasts as long as the view model, and it uses the token stored in the
 * default shared preferences.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager

import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterResponse
import com.welneLia.accare.fitnessChallengeLeaderboard.repo.FitnessLeaderBoardFilterRepo

class FitnessLeaderBoardFilterVM(application: Application) : AndroidViewModel(application) {

    private var mApiResponse: MediatorLiveData<FitnessFilterResponse> = MediatorLiveData()
    private val repository: FitnessLeaderBoardFilterRepo = FitnessLeaderBoardFilterRepo()
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    /**
     * Read once when the view model is built, so this instance does not see later changes to the
     * stored token.
     */
    val token = prefs.getString("authentication_token", "")

    internal fun getFilters(): MediatorLiveData<FitnessFilterResponse> {
        val source = repository.getFilters(token!!)
        // The repository returns the same LiveData on every call. Removing it first avoids the
        // exception that addSource throws when a source is added again with a different observer.
        mApiResponse.removeSource(source)
        mApiResponse.addSource(
            source
        ) { response -> mApiResponse.value = response }
        return mApiResponse
    }

}
