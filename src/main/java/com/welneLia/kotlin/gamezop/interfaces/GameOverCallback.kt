/*
 * Callback that tells its implementer, as a Boolean, whether a game is over.
 */
package com.welneLia.kotlin.gamezop.interfaces

interface GameOverCallback {
    fun gameOver(isOver: Boolean)
}
