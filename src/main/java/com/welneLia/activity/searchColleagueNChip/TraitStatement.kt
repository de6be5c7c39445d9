package com.welneLia.activity.searchColleagueNChip

import com.google.gson.annotations.SerializedName

/** An award trait: a title and its content (both may be empty). */
class TraitStatement {
    @SerializedName("title")
    var title: String = ""

    @SerializedName("content")
    var content: String = ""
}
