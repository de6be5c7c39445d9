/*
 * Gson-parsed food details, nesting macro and portion data beside measure type, banners,
 * conversion factor and id.
 */
package com.welneLia.accare.healthDataModels.FoodInformation

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Gson uses the no-argument constructor and an absent
 * conversion_factor stays 1.0.
 */
data class Data(
    @SerializedName("measure_type")
    val measureType: String? = null,
    @SerializedName("macro_info")
    val macroInfo: MacroInfo? = null,
    @SerializedName("banner")
    var banner: ArrayList<String>? = null,
    @SerializedName("portion_measurement")
    val portionMeasurement: PortionMeasurement? = null,
    @SerializedName("conversion_factor")
    val conversionFactor: Double? = 1.0,
    @SerializedName("food_id")
    val foodId: String? = null
)
