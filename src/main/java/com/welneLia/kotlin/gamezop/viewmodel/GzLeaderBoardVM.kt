/*
 * Loads leaderboard data for a chosen filter, timeline and game. getLeaderBoard stores the three
 * values and then sets retry. A switchMap on retry calls GzLeaderBoardRepo with those values and
 * the token read at construction, and observeResponse exposes the result.
 */
package com.welneLia.kotlin.gamezop.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.preference.PreferenceManager
import com.welneLia.kotlin.gamezop.entity.GzLeaderBoardResponse
import com.welneLia.kotlin.gamezop.repo.GzLeaderBoardRepo

class GzLeaderBoardVM(application: Application) : AndroidViewModel(application) {
    private var mApiResponse = MediatorLiveData<GzLeaderBoardResponse>()
    private var retry: MutableLiveData<Boolean>
    private val repository: GzLeaderBoardRepo
    /**
     * These are fields because the switchMap lambda reads them each time retry emits, not when the
     * lambda is created.
     */
    private var filter: String = ""
    private var timeLine: String = ""
    private var gameCode: String = ""

    init {
        repository = GzLeaderBoardRepo()
        retry = MutableLiveData()
        retry.setValue(false)
        val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
        val token = prefs.getString("authentication_token", "")
        // every new retry value re-runs the request with the current filter, timeline and game
        mApiResponse = Transformations.switchMap(retry) { s -> repository.getLeaderBoard(token!!, filter, timeLine, gameCode)} as MediatorLiveData<GzLeaderBoardResponse>
    }

    fun observeResponse(): MediatorLiveData<GzLeaderBoardResponse> {
        return mApiResponse
    }

    /**
     * The fields must be set before retry changes, because setting retry makes switchMap run the
     * request with the values held at that moment. Since retry starts as false, the first observer
     * to attach triggers a request with all three values empty.
     */
    fun getLeaderBoard(filter: String, timeLine: String, gameCode: String) {
        this.filter = filter
        this.timeLine = timeLine
        this.gameCode = gameCode
        retry.setValue(true)
    }

}
