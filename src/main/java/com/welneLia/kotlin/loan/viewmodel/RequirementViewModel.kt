/*
 * Bridges both repositories to the UI: each getter starts a fresh request and returns a
 * MediatorLiveData that mirrors the repository's shared LiveData, so repeated calls keep one
 * observable per list.
 */
package com.welneLia.kotlin.loan.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.welneLia.kotlin.loan.entity.Document
import com.welneLia.kotlin.loan.repo.DocOptionsRepo
import com.welneLia.kotlin.loan.repo.RequirementRepo

import retrofit2.Response

class RequirementViewModel(application: Application) : AndroidViewModel(application) {
    private val mApiResponse = MediatorLiveData<Response<Any>>()
    private val repository = RequirementRepo()
    private val mApiResponseOptions = MediatorLiveData<ArrayList<Document>>()
    private val repositoryOptions = DocOptionsRepo()

    internal fun getListOfRequirements(sessionID : String): LiveData<Response<Any>> {
        val source = repository.getRequirements("YOUR_XPS_SOURCE_KEY",sessionID)
        // The repository returns the same LiveData each call, and addSource throws when an
        // already-added source gets a new lambda, so it is removed first.
        mApiResponse.removeSource(source)
        mApiResponse.addSource(source) { apiResponse -> mApiResponse.setValue(apiResponse) }
        return mApiResponse
    }
    internal fun getListOfOptions(sessionID : String): LiveData<ArrayList<Document>> {
        val source = repositoryOptions.getOptions("YOUR_XPS_SOURCE_KEY",sessionID)
        mApiResponseOptions.removeSource(source)
        // Copies each posted value, null included, into the mediator.
        mApiResponseOptions.addSource(source) { apiResponse -> mApiResponseOptions.setValue(apiResponse) }
        return mApiResponseOptions
    }
}
