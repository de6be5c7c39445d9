/*
 * Loads contest configuration by page. getData writes a page into pageNo, and the switchMap built
 * in init reacts to each new value by asking ContestHomeRepo for that page, using the auth token
 * read once at construction. response then exposes the LiveData that the repository returns.
 */
package com.welneLia.kotlin.contest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.entity.ContestUserHome
import com.welneLia.kotlin.contest.repo.ContestHomeRepo

class ContestConfigViewModel (application: Application) : AndroidViewModel(application) {
    private val repository: ContestHomeRepo = ContestHomeRepo()

    private var pageNo = MutableLiveData<Int>()
    private var retry = MutableLiveData<Boolean>()

    private var mApiResponse = MediatorLiveData<ContestUserHome>()

    init {
        retry.value = false
        // Seeded so that the first observer of response triggers a request for page -1, even
        // before getData runs.
        pageNo.value = -1
        val authToken: String = SharedPrefsUtil(application).authToken

        mApiResponse = Transformations.switchMap(pageNo) { pageNo ->
            repository.getContestConfig(
                pageNo = pageNo.let {
                    this.pageNo.value!!
                },
                authToken
            )
        } as MediatorLiveData<ContestUserHome>
    }

    val response: MediatorLiveData<ContestUserHome>
        get() = mApiResponse

    fun getData(page: Int) {
        pageNo.value = page
    }

}
