/*
 * Loads pages of contests filtered by contest type and user. nextPage stores the type and user in
 * plain fields, then sets pageNo. That change makes the switchMap in init call ContestRepo with
 * the page, the auth token read at construction and the stored filters.
 */
package com.welneLia.kotlin.contest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.entity.ContestResponse
import com.welneLia.kotlin.contest.repo.ContestRepo

class ContestViewModel(application: Application) : AndroidViewModel(application) {
    private val repository: ContestRepo = ContestRepo()
    private var pageNo = MutableLiveData<Int>()
    private var cType = ""
    private var userId = 0
    private var retry = MutableLiveData<Boolean>()
    private var mApiResponse = MediatorLiveData<ContestResponse>()

    init {
        retry.value = false
        pageNo.value = -1
        val authToken: String = SharedPrefsUtil(application).authToken

        mApiResponse = Transformations.switchMap(pageNo) { pageNo ->
            repository.getContests(
                page = pageNo.let {
                    this.pageNo.value!!
                },
                authToken, cType, userId
            )

        } as MediatorLiveData<ContestResponse>
    }

    val response: MediatorLiveData<ContestResponse>
        get() = mApiResponse

    fun nextPage(page: Int, contestType: String, userId: Int) {
        // cType and userId are read only when the switchMap lambda runs, so they must be assigned
        // before pageNo changes. Setting the same page again still emits and sends a new request.
        cType = contestType
        this.userId = userId
        pageNo.value = page
    }


}
