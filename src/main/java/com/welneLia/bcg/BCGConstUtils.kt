/*
 * View-type ids for lists mixing headers, items, text items and banners.
 */
package com.welneLia.bcg

class BCGConstUtils {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_LIST_ITEM = 1
        const val TYPE_LIST_TEXT_ITEM = 2
        const val TYPE_HOME_BANNER = 3
    }
}
