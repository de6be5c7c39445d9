/*
 * Holds a private MutableLiveData for a HobbyListResponse, which starts with no value.
 */
package com.welneLia.kotlin.hobby

import androidx.lifecycle.MutableLiveData

import com.welneLia.kotlin.hobby.entity.HobbyListResponse

class HobbyListRepo {
  private val apiResponse = MutableLiveData<HobbyListResponse>()
}
