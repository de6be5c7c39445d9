package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

/** A company value an award or nomination may cite: a title with its statement or content. */
class ValueStatement {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("value_statement")
    var valueStatement: String? = null

    @SerializedName("content")
    var content: String? = null
}
