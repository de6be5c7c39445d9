package com.welneLia.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An outlet address of a deal (DealDetails.addresses), with its position.
 */
public class Address implements Serializable {

    @SerializedName("latitude")
    private double lat;
    @SerializedName("longitude")
    private double lng;

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return lng;
    }

    /** The great-circle distance in kilometres from latLng to this address. */
    public double getDist(LatLng latLng) {
        double latDistance = Math.toRadians(lat - latLng.latitude);
        double lonDistance = Math.toRadians(lng - latLng.longitude);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(latLng.latitude))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
