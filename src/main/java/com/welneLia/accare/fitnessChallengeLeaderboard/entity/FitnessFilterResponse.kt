/*
 * Gson fills this from the filter request's reply: a success flag, an info message, dropdown
 * filters and the list of FitnessFilterObject entries. A field stays null when its key is absent.
 */
package com.welneLia.accare.fitnessChallengeLeaderboard.entity

import com.google.gson.annotations.SerializedName
import com.welneLia.accare.fitnessRepository.filters.DropdownFiltersItem

class FitnessFilterResponse {
    @SerializedName("dropdown_filters")
    var dropdownFilters: List<DropdownFiltersItem>? = null

    @SerializedName("success")
    var success: Boolean? = null

    @SerializedName("info")
    var info: String? = null

    @SerializedName("filters")
    var filters: List<FitnessFilterObject>? = null
}
