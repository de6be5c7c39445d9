/*
 * Single-method callback through which a caller is told which Game to open.
 */
package com.welneLia.kotlin.gamezop.interfaces

import com.welneLia.kotlin.gamezop.entity.Game

interface GameItemClick {
    fun openGame(game: Game)
}
