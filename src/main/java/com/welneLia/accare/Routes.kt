/*
 * Parcelable holder for route segments, each a list of MapRouteCoordinates.
 */
package com.welneLia.accare

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Routes(val routes: List<List<MapRouteCoordinates>>) : Parcelable
