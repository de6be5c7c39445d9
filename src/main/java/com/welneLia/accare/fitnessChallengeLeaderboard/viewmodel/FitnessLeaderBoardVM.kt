/*
 * Turns leaderboard queries from the UI into API responses. getLeaderBoard stores a parameter set,
 * and the switchMap sends one repository request for each set it receives. Callers observe
 * observeResponse() and then call getLeaderBoard. The request runs once that LiveData has an
 * active observer, so parameters set earlier are used when observation starts. The token is read
 * once from the default shared preferences.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.preference.PreferenceManager

import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessLeaderBoardResponse
import com.welneLia.accare.fitnessChallengeLeaderboard.repo.FitnessLeaderBoardRepo

class FitnessLeaderBoardVM(application: Application) : AndroidViewModel(application) {

    private val repository: FitnessLeaderBoardRepo = FitnessLeaderBoardRepo()
    private val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(application)
    private val token: String = prefs.getString("authentication_token", "") ?: ""

    private val paramsLiveData = MutableLiveData<LeaderBoardParams>()
    /**
     * Each new params value starts a request. The repository hands back the same LiveData every
     * time, so switchMap keeps that source attached and the new result arrives through it, with
     * null meaning failure.
     */
    private val leaderBoardResponse: LiveData<FitnessLeaderBoardResponse> =
        paramsLiveData.switchMap { params ->
            repository.getLeaderBoard(
                token = token,
                filter = params.filter,
                timeLine = params.timeLine,
                fitnessChallengeId = params.fitnessChallengeId,
                pageIndex = params.pageIndex,
                pageSize = params.pageSize,
                startDate = params.startDate,
                endDate = params.endDate,
                leaderboardType = params.leaderboardType,
                scope = params.scope,
                userColumn = params.userColumn
            )
        }

    fun observeResponse(): LiveData<FitnessLeaderBoardResponse>{
        return leaderBoardResponse
    }

    fun getLeaderBoard(
        filter: String,
        timeLine: String,
        fitnessChallengeId: String,
        pageIndex: Int,
        pageSize: Int,
        startDate: String,
        endDate: String,
        leaderboardType: String,
        scope: String,
        userColumn: String
    ) {
        // This must be called on the main thread. LiveData does not compare values, so setting an
        // equal parameter set still sends a new request.
        paramsLiveData.value = LeaderBoardParams(
            filter,
            timeLine,
            fitnessChallengeId,
            pageIndex,
            pageSize,
            startDate,
            endDate,
            leaderboardType,
            scope,
            userColumn
        )
    }

    /**
     * Groups every query field so that one LiveData update carries a complete request.
     */
    private data class LeaderBoardParams(
        val filter: String,
        val timeLine: String,
        val fitnessChallengeId: String,
        val pageIndex: Int,
        val pageSize: Int,
        val startDate: String,
        val endDate: String,
        val leaderboardType: String,
        val scope: String,
        val userColumn: String
    )
}
