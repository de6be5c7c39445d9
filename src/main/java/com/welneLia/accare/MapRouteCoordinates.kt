/*
 * Parcelable latitude and longitude pair; @Parcelize generates its parcel code.
 */
package com.welneLia.accare

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MapRouteCoordinates(
    val latitude: Double,
    val longitude:Double
) : Parcelable
