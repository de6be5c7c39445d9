/*
 * Builds query parameters for a leaderboard request and fetches it with a token, exposing the
 * result through one LiveData that each repo instance keeps. The request runs on the IO scheduler
 * and is observed on the main thread. Success posts the response and any error posts null.
 */
package com.welneLia.kotlin.gamezop.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.kotlin.gamezop.entity.GzLeaderBoardResponse
import com.welneLia.kotlin.utility.LoggerString

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class GzLeaderBoardRepo {

    private val apiResponse: MutableLiveData<GzLeaderBoardResponse> = MutableLiveData()

    fun getLeaderBoard(token: String, filter: String, timeLine: String, gameCode: String) : LiveData<GzLeaderBoardResponse> {

        val myParams = HashMap<String, String>()
        myParams["filter"] = filter
        myParams["timeline"] = timeLine

        // game_code is sent only when non-empty, so an empty gameCode yields a map holding just
        // filter and timeline.
        if (gameCode.isNotEmpty()){
            myParams["game_code"] = gameCode
        }

        LoggerString.printParamsNotNull(myParams)

        // With an empty timeLine no request is made, and the same LiveData is returned holding
        // whatever value it already had, possibly none.
        if (timeLine != ""){
            val mAPIService: ApiInterface = ApiClient.getRxClient().create(ApiInterface::class.java)

            val mCompositeDisposable = CompositeDisposable()

            mCompositeDisposable.add(
                mAPIService.getGZLeaderBoard(myParams, token)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableSingleObserver<GzLeaderBoardResponse>() {

                        override fun onSuccess(response: GzLeaderBoardResponse) {
                            apiResponse.postValue(response)
                        }

                        override fun onError(e: Throwable) {
                            apiResponse.postValue(null)
                        }

                    })
            )
        }
        return apiResponse
    }
}
