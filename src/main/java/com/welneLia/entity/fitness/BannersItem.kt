package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

/**
 * Gson model for one banner item. The JSON title key maps to descText, which keeps "Repository"
 * when the key is absent, because all parameters have defaults.
 */
data class BannersItem(

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("is_tappable")
    val isTappable: Boolean? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val descText: String = "Repository",

    )
