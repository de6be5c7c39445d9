package com.welneLia.accare.badges

/**
 * A title row of the trophy cabinet (one per trophy group), followed by its TrophyRowItems.
 */
data class TrophyHeaderItem(val title: String) : TrophyListItem
