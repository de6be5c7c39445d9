package com.welneLia.accare

import kotlinx.coroutines.delay

class SearchDebounceTask(private val activity: NutritionSearchScreenActivity) {
    suspend fun run() {
        // Let typing settle before starting a new search from the first page
        delay(500)
        // Paging is reset and the key recorded before fetching, so later page loads reuse this
        // key.
        activity.startPageIndex = 1
        activity.searchKey = activity.binding.edtSearch.text.toString()
        activity.getData(activity.binding.edtSearch.text.toString(), activity.startPageIndex)
    }
}
