/*
 * One list row that holds several trophy badges side by side.
 */
package com.welneLia.accare.badges

data class TrophyRowItem(val trophyItems: List<TrophyBadgesItem>) : TrophyListItem
