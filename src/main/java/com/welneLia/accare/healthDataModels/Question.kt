/*
 * Holds one question record read by Gson from the JSON keys named in the annotations. Only title
 * and questionType have no default value; every other field is nullable and defaults to null.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

/**
 * The age, height, weight and target weight bounds are separate nullable Doubles. options holds
 * the answer choices, and questionMapper is a plain string.
 */
data class Question(
    @SerializedName("title")
    val title: String,

    @SerializedName("question_type")
    val questionType: String,

    @SerializedName("max_age")
    val maxAge: Double? = null,

    @SerializedName("min_age")
    val minAge: Double? = null,

    @SerializedName("region")
    val region: List<String>? = null,

    @SerializedName("unit")
    val unit: String? = null,

    @SerializedName("max_height")
    val maxHeight: Double? = null,

    @SerializedName("min_height")
    val minHeight: Double? = null,

    @SerializedName("max_weight")
    val maxWeight: Double? = null,

    @SerializedName("min_weight")
    val minWeight: Double? = null,

    @SerializedName("target_max_weight")
    val targetMaxWeight: Double? = null,

    @SerializedName("target_min_weight")
    val targetMinWeight: Double? = null,

    @SerializedName("options")
    val options: List<Options>? = null,


    @SerializedName("question_mapper")
    val questionMapper: String? = null
)
