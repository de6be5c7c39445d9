/*
 * Loads pages of team performance for one user, optionally limited to current contest team
 * members. nextPage stores the flag and user id, then sets pageNo. That change makes the switchMap
 * in init call TeamPerformanceRepo with the page, the auth token and those two values.
 */
package com.welneLia.kotlin.contest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.entity.TeamPerformanceResponse
import com.welneLia.kotlin.contest.repo.TeamPerformanceRepo

class TeamPerformanceViewModel (application: Application) : AndroidViewModel(application) {

    private val repository: TeamPerformanceRepo = TeamPerformanceRepo()

    private var pageNo = MutableLiveData<Int>()
    private var showCurrentContestTeamMember: Boolean= false
    private var userId = 0
    private var retry = MutableLiveData<Boolean>()

    private var mApiResponse = MediatorLiveData<TeamPerformanceResponse>()

    init {
        retry.value = false
        // Seeded so that the first observer of response gets a request for page -1, with
        // showCurrentContestTeamMember false and userId 0.
        pageNo.value = -1
        val authToken: String = SharedPrefsUtil(application).authToken

        // switchMap stops forwarding the previous page's LiveData once a new page is set, so only
        // the latest request's result reaches response.
        mApiResponse = Transformations.switchMap(pageNo) { pageNo ->
            repository.getTeamPerformanceList(
                page = pageNo.let {
                    this.pageNo.value!!
                },
                authToken,
                showCurrentContestTeamMember!!,
                userId!!,
            )
        } as MediatorLiveData<TeamPerformanceResponse>
    }

    val response: MediatorLiveData<TeamPerformanceResponse>
        get() = mApiResponse

    fun nextPage(page: Int, isCurrent: Boolean, userId: Int) {
        showCurrentContestTeamMember = isCurrent
        this.userId = userId
        // Setting the page triggers the request, so the filters must be set first
        this.pageNo.value = page
    }

}
