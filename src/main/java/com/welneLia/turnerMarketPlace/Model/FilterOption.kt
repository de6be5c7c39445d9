/*
 * Pairs a display label with a code; its string form is the label alone.
 */
package com.welneLia.turnerMarketPlace.Model

data class FilterOption(val label: String, val code: String) {
    override fun toString(): String {
        return label
    }
}
