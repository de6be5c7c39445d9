/*
 * Shared integer codes for list row kinds and form field kinds, each given a distinct value from 0
 * to 8.
 */
package com.welneLia.deloitte.adapters

object ItemViewTypes {
    const val VIEW_TYPE_INTRO = 0
    const val VIEW_TYPE_TRACK_CARD = 1
    const val VIEW_TYPE_IDEA_TRACK_CARD = 2
    const val VIEW_TYPE_TRACKS_LIST = 3
    const val FIELD_TYPE_TEXT = 4
    const val FIELD_TYPE_COMMENT = 5
    const val FIELD_TYPE_SEARCH = 6
    const val FIELD_TYPE_DATE = 7
    const val FIELD_TYPE_STATUS = 8
}
