/*
 * Builds a query map for one leaderboard page, logs it and sends it with the token on an IO
 * thread. The response is posted on the main thread into a LiveData that belongs to the repo and
 * is shared by all calls. getLeaderBoard returns that LiveData right away. An error posts null.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessLeaderBoardResponse
import com.welneLia.kotlin.utility.LoggerString
import com.welneLia.utils.customCalendarFragment.utils.isNotNullOrEmptyOrBlank

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FitnessLeaderBoardRepo {

    private val apiResponse: MutableLiveData<FitnessLeaderBoardResponse> = MutableLiveData()

    fun getLeaderBoard(
        token: String,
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
    ): LiveData<FitnessLeaderBoardResponse> {

        // The map keys are the API's query parameter names. The filter and timeLine arguments do
        // not go into the map.
        val map: MutableMap<String, String> = HashMap()
        map["fitness_challenge_id"] = fitnessChallengeId
        // Paging values are sent as decimal strings, so pageSize 20 and pageIndex 2 become "20"
        // and "2".
        map["entries_per_page"] = pageSize.toString()
        map["page"] = pageIndex.toString()
        map["start_date"] = startDate
        map["end_date"] = endDate
        map["leaderboard_type"] = leaderboardType
        // scope and user_column are sent only as a pair. If either value fails
        // isNotNullOrEmptyOrBlank, for example scope "team" with a blank userColumn, both keys are
        // left out.
        if (scope.isNotNullOrEmptyOrBlank() && userColumn.isNotNullOrEmptyOrBlank()) {
            map["scope"] = scope
            map["user_column"] = userColumn
        }

        // Logs the final map before the request is made.
        LoggerString.printParamsNotNull(map)

        val apiService = ApiClient.getRxClient().create(ApiInterface::class.java)
        CompositeDisposable().add(
            apiService.getFitnessLeaderBoard(map, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<FitnessLeaderBoardResponse>() {
                    override fun onSuccess(response: FitnessLeaderBoardResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // A null value tells observers that the request failed, and the error is
                        // not passed on.
                        apiResponse.postValue(null)
                    }
                })
        )
        // This is the same LiveData on every call, and it is filled later by postValue.
        return apiResponse
    }

}
