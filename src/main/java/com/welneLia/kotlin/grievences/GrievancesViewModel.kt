/*
 * Exposes grievance form submission to the UI and forwards call and email actions to a Navigator
 * that must be set first.
 */
package com.welneLia.kotlin.grievences

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.welneLia.application.ACApplication

import org.json.JSONObject

class GrievancesViewModel(application: Application) : AndroidViewModel(application) {

    private val acApplication = application as ACApplication
    private val mApiResponse = MediatorLiveData<JSONObject>()
    private val repository = GrievancesRepo()
    private var navigator: Navigator? = null


    internal fun submitForm(name: String, email: String, msg: String): LiveData<JSONObject> {
        // Re-emits the repository's result through mApiResponse so the screen observes one stable
        // LiveData.
        mApiResponse.addSource(repository.submitForm(acApplication, name, email, msg)) { v -> mApiResponse.setValue(v) }
        return mApiResponse
    }

    internal fun retry(name: String, email: String, msg: String) {
        // After submitForm, the repository's shared LiveData is already a source of mApiResponse,
        // so the retry result reaches the same observers.
        repository.submitForm(acApplication, name, email, msg)
    }

    internal fun emailUs() {
        // Throws if setNavigator has not been called yet.
        navigator!!.emailIntent()
    }

    internal fun callUs() {
        navigator!!.callIntent()
    }

    internal fun setNavigator(nav: Navigator) {
        navigator = nav
    }

}
