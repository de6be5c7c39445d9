package com.welneLia.kotlin.classified.adStatus

import com.google.gson.annotations.SerializedName

/**
 * One of the user's own ads ("advs" of the my-ads answer). reason is the text the user gives when
 * disabling it, sent with the disable request.
 */
class UserAdvItem {

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("images")
    var images: List<String>? = null

    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("reason")
    var reason: String? = null
}
