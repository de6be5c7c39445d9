/*
 * Result callback: implementers must handle noOpponentFound, while both score updates default to
 * doing nothing.
 */
package com.welneLia.kotlin.gamezop.interfaces

import com.welneLia.kotlin.gamezop.entity.UserScores

interface GzResultCallback {

    fun noOpponentFound()

    fun onResultUpdate(list: ArrayList<UserScores>) {}

    fun onSPResultUpdate(score: Int?, gameCode: String?) {}
}
