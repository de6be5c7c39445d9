/*
 * Groups several routes, each route being an ordered list of Route points.
 */
package com.welneLia.accare.healthDataModels

import com.google.gson.annotations.SerializedName

data class Routes(
    @SerializedName("routes") val routes: List<List<Route>>?
)
