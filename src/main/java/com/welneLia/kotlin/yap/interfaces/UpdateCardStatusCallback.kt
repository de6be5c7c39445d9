/*
 * Callback for a new card status string; its default body does nothing.
 */
package com.welneLia.kotlin.yap.interfaces

interface UpdateCardStatusCallback {
    fun onUpdateCardStatus(cardStat: String) {

    }
}
