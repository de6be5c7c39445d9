/*
 * Gives the UI category data by forwarding the repository's LiveData through a MediatorLiveData
 * that lives as long as the ViewModel.
 */
package com.welneLia.kotlin.classified.adPosting

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.welneLia.application.ACApplication

import org.json.JSONObject

class AdPostingViewModel(application: Application) : AndroidViewModel(application) {

    private val acApplication: ACApplication
    private val repository: AdPostingRepo
    private val mApiResponse = MediatorLiveData<JSONObject>()

    init {
        acApplication = application as ACApplication
        repository = AdPostingRepo()
    }

    /**
     * Each call queues a new category request and copies every value from the repository's
     * LiveData into mApiResponse, which is the object callers observe.
     */
    internal fun getCategories(): LiveData<JSONObject> {
        val mData = repository.getCategory(acApplication)
        mApiResponse.addSource(mData) { jsonObject -> mApiResponse.value = jsonObject }
        return mApiResponse
    }
}
