/*
 * Holds one zone read by Gson: its name, a localized name, coordinates and a country id, with
 * defaults for any key the JSON leaves out.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Zones implements Serializable {
    @SerializedName("name")
    private String name = "";

    @SerializedName("latitude")
    private double lat = 0.0;

    /**
     * Read and written through getLong and setLong; both coordinates default to 0.0 when absent.
     */
    @SerializedName("longitude")
    private double longitude = 0.0;

    @SerializedName("country_id")
    private Integer countryId = 0;

    @SerializedName("name_from_locale")
    private String nameFromLocale = "";

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLong(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getNameFromLocale() {
        return nameFromLocale;
    }

    public void setNameFromLocale(String nameFromLocale) {
        this.nameFromLocale = nameFromLocale;
    }


    /**
     * Returns only the name, so anything that renders the object through toString shows the plain
     * name.
     */
    @Override
    public String toString() {
        return name;
    }
}
