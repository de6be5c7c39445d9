package com.welneLia.kotlin.atcWish.model

import com.google.gson.annotations.SerializedName

/**
 * When word_limit is absent from the JSON, the limit stays at 1000.
 */
data class Template(
    @SerializedName("word_limit")
    val wordLimit: Int = 1000, // Word limit for the template
    @SerializedName("template_id")
    val templateId: Int? = null, // Identifier for the template
    @SerializedName("url")
    val url: String? = null // URL associated with the template
)
