/*
 * Holds one test centre as read from JSON and measures its distance along the Earth's surface from
 * a given point. Being Serializable, it can go into a Bundle or Intent extra.
 */
package com.welneLia.kotlin.health.entity

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * One test centre of the test_centers list.
 */
class CCList : Serializable {

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone")
    var phone: String? = null

    @SerializedName("booking_link")
    var bookingLink: String? = null

    @SerializedName("latitude")
    var latitude: Double? = null

    @SerializedName("longitude")
    var longitude: Double? = null

    /** Great-circle (haversine) distance in km from the given location; 0 without one. */
    fun getDist(from: LatLng?): Double {
        val lat = latitude ?: return 0.0
        val lng = longitude ?: return 0.0
        // A missing coordinate on either side gives 0, the same result as a centre at the given
        // point itself.
        if (from == null) return 0.0
        val dLat = Math.toRadians(lat - from.latitude)
        val dLng = Math.toRadians(lng - from.longitude)
        val a = Math.sin(dLat / 2) * Math.sin(dLat / 2) +
                Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(from.latitude)) *
                Math.sin(dLng / 2) * Math.sin(dLng / 2)
        // 6371 km is the mean Earth radius. Points one degree of latitude apart give a ≈ 7.6e-5
        // and about 111.2 km.
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

}
