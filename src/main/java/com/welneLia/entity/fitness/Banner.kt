/*
 * Gson model whose url is typed Any, so it accepts any JSON value shape.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class Banner(

    @SerializedName("url")
    val url: Any? = null
)
