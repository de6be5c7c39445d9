/*
 * Closed set of seven item kinds, each wrapping its own payload: banner game lists, a hunter-live
 * flag, campaign rules or payout, section titles, game lists or single games. Because the class is
 * sealed, a when over these kinds can be exhaustive without an else.
 */
package com.welneLia.kotlin.gamezop.sealed

import com.welneLia.kotlin.gamezop.entity.Campaign
import com.welneLia.kotlin.gamezop.entity.Game

import java.util.ArrayList

sealed class SealedItemsGame {

    class BannerObj(var banner: ArrayList<Game>) : SealedItemsGame()
    class HunterObj(var hunterLive: Boolean) : SealedItemsGame()
    class RulesObj(var data: Campaign) : SealedItemsGame()
    class PayoutObj(var data: Campaign) : SealedItemsGame()
    class SectionObj(var sectionTitleText: String) : SealedItemsGame()
    class GameObj(var data: ArrayList<Game>) : SealedItemsGame()
    class DataObj(var data: Game) : SealedItemsGame()
}
