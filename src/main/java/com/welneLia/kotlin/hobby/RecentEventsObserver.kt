/*
 * RxJava observer that receives one RecentEventResponse or an error from a Single and can be
 * disposed to stop receiving it.
 */
package com.welneLia.kotlin.hobby

import com.welneLia.kotlin.hobby.entity.RecentEventResponse

import io.reactivex.observers.DisposableSingleObserver

class RecentEventsObserver : DisposableSingleObserver<RecentEventResponse>() {
  override fun onSuccess(response: RecentEventResponse) {

  }

  override fun onError(e: Throwable) {

  }
}
