package com.welneLia.deloitte.model.leaderboard

/**
 * The generated copy with arguments still shares the same selections map.
 */
data class FilterState(
    val filterSelections: MutableMap<Int, Int> = mutableMapOf(),
    val startDate: String = "",
    val endDate: String = ""
) {
    // Copies the selections map so the new state doesn't share it with this one
    fun copy(): FilterState = FilterState(filterSelections.toMutableMap(), startDate, endDate)
}
