/*
 * Submits registration forms with the authentication token read from default preferences at
 * construction. refresh stores the form and flag, then sets the retry trigger; switchMap on that
 * trigger calls submitForm, and response exposes the latest resulting LiveData. The form and flag
 * must be stored before the trigger is set, because the switchMap lambda reads those fields.
 */
package com.welneLia.kotlin.yap.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.preference.PreferenceManager

import com.welneLia.kotlin.yap.entity.YapRegObject
import com.welneLia.kotlin.yap.entity.YapRegistrationResponse
import com.welneLia.kotlin.yap.repo.RegistrationRepo

class RegistrationViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = RegistrationRepo()
    private var isLVQK: Boolean? = null
    private var mApiResponse: MediatorLiveData<YapRegistrationResponse?>
    private var user: YapRegObject? = null
    val loading = MutableLiveData<Boolean>()
    private var retry = MutableLiveData<Boolean>()

    init {
        isLVQK = false
        loading.value = false
        retry.value = false

        val prefs = PreferenceManager.getDefaultSharedPreferences(application)

        val token = prefs.getString("authentication_token", "")

        // While response is observed, the initial false value also triggers a submission, with a
        // null user and a false flag.
        mApiResponse = retry.switchMap {
            repository.submitForm(user, token, isLVQK!!)

        } as MediatorLiveData<YapRegistrationResponse?>
    }

    val response: MediatorLiveData<YapRegistrationResponse?>
        get() = mApiResponse

    fun refresh(userD: YapRegObject, isLVQK: Boolean) {
        user = userD
        this.isLVQK = isLVQK
        retry.value = true
    }
}
