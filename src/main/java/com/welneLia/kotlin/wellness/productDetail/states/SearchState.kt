/*
 * Search state: Idle with no query, or Searching holding the current query text.
 */
package com.welneLia.kotlin.wellness.productDetail.states

sealed class SearchState {
    data object Idle : SearchState()
    data class Searching(val query: String) : SearchState()
}
