package com.welneLia.kotlin.advantageCoins.contests.data

import com.google.gson.annotations.SerializedName

/** One section of a contest's extra_info (how to purchase, terms, FAQs): a header and its HTML content. */
class ExpandableData {
    @SerializedName("header")
    var header: String? = null

    @SerializedName("content")
    var content: String? = null
}
