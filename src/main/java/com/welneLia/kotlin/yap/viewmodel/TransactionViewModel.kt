/*
 * Loads transactions page by page with the authentication token read from default preferences at
 * construction. Each new pageNo value makes switchMap ask the repository for that page with the
 * current flag, and response exposes only the LiveData of the latest page.
 */
package com.welneLia.kotlin.yap.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.preference.PreferenceManager

import com.welneLia.kotlin.yap.entity.YapTransactionsResponse
import com.welneLia.kotlin.yap.repo.TransactionRepo

class TransactionViewModel(application: Application) : AndroidViewModel(application) {
    private val repository = TransactionRepo()
    private var isLVQK: Boolean = false
    private var mApiResponse: MediatorLiveData<YapTransactionsResponse?>
    private var pageNo = MutableLiveData<Int>()
    private var retry = MutableLiveData<Boolean>()

    init {
        retry.value = false
        // Once response is observed, switchMap also fires for this starting value and requests
        // page -1.
        pageNo.value = -1

        val prefs = PreferenceManager.getDefaultSharedPreferences(application)

        val token = prefs.getString("authentication_token", "")

        mApiResponse = pageNo.switchMap {
            // pageNo.value equals the lambda argument here, since switchMap runs on each change.
            repository.getTransactions(pageNo.value!!, token, isLVQK)

        } as MediatorLiveData<YapTransactionsResponse?>
    }

    val response: MediatorLiveData<YapTransactionsResponse?>
        get() = mApiResponse

    fun nextPage(page: Int, isLVQK: Boolean) {
        // set before the page change, which triggers the request synchronously
        this.isLVQK = isLVQK
        pageNo.value = page
    }
}
