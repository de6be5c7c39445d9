/*
 * Sends a lock, block or unlock request for a card to the YAP base URL and reports back through
 * CardBlockCallback along with the dialog it was given. The request runs on the IO scheduler and
 * the result is delivered on the main thread. Success and failure both reach the same callback, so
 * callers tell them apart by the response's success field.
 */
package com.welneLia.kotlin.yap.repo

import androidx.appcompat.app.AlertDialog
import com.welneLia.RetrofitApiClient.ApiClient
import com.welneLia.RetrofitApiClient.ApiInterface
import com.welneLia.constant.server.URLConstant
import com.welneLia.kotlin.yap.entity.CardBlockResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

class CardBlockUnblockRepo {

    interface CardBlockCallback {
        fun onResponse(cardBlockResponse: CardBlockResponse, flag: String, dialog: AlertDialog)
    }

    /**
     * selectedTab must not be null, because the !! below throws before any request is sent; token
     * is passed on unchecked.
     */
    fun blockUnblockCard(kitNo: String, reason: String, flag: String, token: String?, selectedTab: String?, callback: CardBlockCallback, alertDialog: AlertDialog) {
        val map: MutableMap<String, String> = HashMap()
        map["kitNo"] = kitNo
        map["flag"] = flag
        map["reason"] = reason
        map["tab_switch"] = selectedTab!!

        val ai: ApiInterface = ApiClient.getExternalClient(URLConstant.YAP_BASE_URL)
            .create(ApiInterface::class.java)

        // The CompositeDisposable is created for each call and not kept, so nothing here disposes
        // the request.
        CompositeDisposable().apply {

            // Request flags map to the resulting card status: L -> LOCKED, BL -> BLOCKED, UL -> ALLOCATED
            val disposable = ai.blockCard(token, map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableSingleObserver<CardBlockResponse>() {
                    override fun onSuccess(response: CardBlockResponse) {
                        // Only the three known flags produce a callback; any other flag, such as
                        // "X", ends with no callback at all.
                        when (flag) {
                            "L" -> callback.onResponse(response, "LOCKED", alertDialog)
                            "BL" -> callback.onResponse(response, "BLOCKED", alertDialog)
                            "UL" -> callback.onResponse(response, "ALLOCATED", alertDialog)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failure becomes a fresh response with success = false, so the callback
                        // still gets the same status label it would get on success.
                        val cardBlockResponse = CardBlockResponse()
                        cardBlockResponse.success = false
                        when (flag) {
                            "L" -> callback.onResponse(cardBlockResponse, "LOCKED", alertDialog)
                            "BL" -> callback.onResponse(cardBlockResponse, "BLOCKED", alertDialog)
                            "UL" -> callback.onResponse(cardBlockResponse, "ALLOCATED", alertDialog)
                        }
                    }
                })
            add(disposable)
        }
    }
}
