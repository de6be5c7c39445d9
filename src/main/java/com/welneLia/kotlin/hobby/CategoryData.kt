package com.welneLia.kotlin.hobby

import com.google.gson.annotations.SerializedName

/** One hobby club category of /hobby_categories: a tile with a name and an image, opened by its id. */
class CategoryData {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("img_url")
    var imgUrl: String? = null
}
