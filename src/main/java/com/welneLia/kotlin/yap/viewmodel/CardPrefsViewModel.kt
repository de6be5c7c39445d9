/*
 * Fetches account limit preferences for a chosen tab, using the authentication token read once
 * from default preferences at construction. Each getResponse call adds the repository's LiveData
 * as a source of one shared MediatorLiveData and returns that mediator, which copies every emitted
 * value.
 */
package com.welneLia.kotlin.yap.viewmodel

import android.app.Application
import android.content.SharedPreferences

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.preference.PreferenceManager

import com.welneLia.kotlin.yap.entity.AccountLimitPreferences
import com.welneLia.kotlin.yap.repo.CardPreferenceRepo

class CardPrefsViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = CardPreferenceRepo()
    val prefs: SharedPreferences
    val token: String?
    private var mApiResponse: MediatorLiveData<AccountLimitPreferences>

    init {
        prefs = PreferenceManager.getDefaultSharedPreferences(application)
        token = prefs.getString("authentication_token", "")
        mApiResponse = MediatorLiveData<AccountLimitPreferences>()
    }

    internal fun getResponse(tabSelected: String): LiveData<AccountLimitPreferences> {
        val response = repository.getPreferences(token, tabSelected)
        // Sources are never removed, so replies to requests for earlier tabs still reach the same
        // mediator.
        mApiResponse.addSource(response) { t -> mApiResponse.value = t }
        return mApiResponse
    }
}
