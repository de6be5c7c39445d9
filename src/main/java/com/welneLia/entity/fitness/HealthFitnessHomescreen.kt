/*
 * Gson model whose only field holds the "view" object, null when absent.
 */
package com.welneLia.entity.fitness

import com.google.gson.annotations.SerializedName

data class HealthFitnessHomescreen(
    @SerializedName("view")
    val view: View? = null
)
