/*
 * Loads a leaderboard keyed by a filter string and a month duration. nextPage stores the duration
 * in a plain field and then sets filter. That change makes the switchMap in init call
 * LeaderBoardRepo with the duration, the auth token and the filter.
 */
package com.welneLia.kotlin.contest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.entity.LeaderBoardResponse
import com.welneLia.kotlin.contest.repo.LeaderBoardRepo

class LeaderboardViewModel (application: Application) : AndroidViewModel(application) {

    private val repository: LeaderBoardRepo = LeaderBoardRepo()

    private var monthDuration: String=""
    private var filter= MutableLiveData<String>()


    private var mApiResponse = MediatorLiveData<LeaderBoardResponse>()

    init {
        filter.value = ""
        val authToken: String = SharedPrefsUtil(application).authToken

        mApiResponse = Transformations.switchMap(filter) { filter ->
            repository.getLeadersList(
                monthDuration,
                authToken,
                filter.let {
                    this.filter.value!!
                },
            )
        } as MediatorLiveData<LeaderBoardResponse>
    }

    val response: MediatorLiveData<LeaderBoardResponse>
        get() = mApiResponse

    fun nextPage(monthDuration: String, filter: String) {
        // Assigned before filter, so the switchMap lambda, which runs on the filter change, sees
        // the new duration.
        this.monthDuration=monthDuration
        this.filter.value = filter
    }

}
