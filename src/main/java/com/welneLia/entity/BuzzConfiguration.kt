/*
 * Gson model of one buzz configuration; JSON keys that are absent keep the false or empty defaults
 * set here.
 */
package com.welneLia.entity

import com.google.gson.annotations.SerializedName

class BuzzConfiguration() {
    @SerializedName("is_postable")
    var isPostable: Boolean = false
    @SerializedName("visibility")
    var visibility: Boolean = false
    @SerializedName("name")
    var name: String = ""
    @SerializedName("filter")
    var filter: String = ""
}
