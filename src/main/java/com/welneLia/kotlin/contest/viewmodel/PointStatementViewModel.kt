/*
 * Loads a paged points statement for one user, points type and date range. nextPage copies those
 * criteria into plain fields and then sets pageNo. That change makes the switchMap in init call
 * PointStatementRepo with the page, the auth token and the stored criteria. response exposes the
 * repository LiveData for the latest page.
 */
package com.welneLia.kotlin.contest.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.welneLia.kotlin.constants.SharedPrefsUtil
import com.welneLia.kotlin.contest.entity.PtsStatementResponse
import com.welneLia.kotlin.contest.repo.PointStatementRepo

class PointStatementViewModel(application: Application) : AndroidViewModel(application) {

    private val repository: PointStatementRepo = PointStatementRepo()

    private var pageNo = MutableLiveData<Int>()
    private var type: String=""
    private var userId: Int=0
    private var startDate: String=""
    private var endDate: String=""

    private var mApiResponse = MediatorLiveData<PtsStatementResponse>()

    init {
        // The initial -1 is delivered to the first observer of response, so a request goes out
        // with the field defaults before nextPage is called.
        pageNo.value = -1
        val authToken: String = SharedPrefsUtil(application).authToken

        mApiResponse = Transformations.switchMap(pageNo) { pageNo ->
            repository.getPointStatement(
                page = pageNo.let {
                    this.pageNo.value!!
                },
                authToken,
                type = type!!,
                userId = userId!!,
                startDate = startDate!!,
                endDate = endDate!!,

                )
        } as MediatorLiveData<PtsStatementResponse>
    }

    val response: MediatorLiveData<PtsStatementResponse>
        get() = mApiResponse

    fun nextPage(page:Int, ptsType: String,userId : Int, sDate: String, eDate: String) {
        type = ptsType
        this.userId = userId
        startDate = sDate
        endDate  = eDate
        this.pageNo.value = page
    }

}
