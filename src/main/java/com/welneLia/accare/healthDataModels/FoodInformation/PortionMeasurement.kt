/*
 * Holds one dish's portion data as parsed by Gson, with JSON keys mapped by SerializedName onto
 * nullable titles and quantities plus lists of measures and portions.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class has a no-argument constructor: missing JSON keys
 * stay null, or an empty list for measure and portion.
 */
data class PortionMeasurement(
    @SerializedName("measurement_title")
    val measurementTitle: String? = null,
    @SerializedName("max_quantity")
    val maxQuantity: Int? = null,
    @SerializedName("measure")
    val measure: List<String> = ArrayList(),
    @SerializedName("portion")
    val portion: List<Int> = ArrayList(),
    @SerializedName("dish_name")
    val dishName: String? = null,
    @SerializedName("default_quantity")
    val defaultQuantity: Int? = null,
    @SerializedName("portion_title")
    val portionTitle: String? = null
)
