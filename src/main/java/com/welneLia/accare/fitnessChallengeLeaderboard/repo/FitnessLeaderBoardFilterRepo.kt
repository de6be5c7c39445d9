/*
 * Fetches the leaderboard filter options on an IO thread and delivers the result on the main
 * thread through one LiveData held by the repo. Each getFilters call starts a new request and
 * returns that same LiveData. A failed request posts null in place of a response.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.accare.fitnessChallengeLeaderboard.entity.FitnessFilterResponse

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class FitnessLeaderBoardFilterRepo {

    /**
     * This field is shared by every call, so observers of it also receive the results of later
     * getFilters calls.
     */
    private val apiResponse: MutableLiveData<FitnessFilterResponse> = MutableLiveData()

    fun getFilters(token: String): LiveData<FitnessFilterResponse> {
        val apiService = ApiClient.getRxClient().create(ApiInterface::class.java)
        CompositeDisposable().add(
            apiService.getFitnessLeaderBoardFilters(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<FitnessFilterResponse>() {
                    override fun onSuccess(response: FitnessFilterResponse) {
                        apiResponse.postValue(response)
                    }

                    override fun onError(e: Throwable) {
                        // Callers must treat null as a failed request, because the Throwable
                        // itself is not passed on.
                        apiResponse.postValue(null)
                    }
                })
        )
        // This returns before the request finishes, and the value arrives later through postValue.
        return apiResponse
    }

}
