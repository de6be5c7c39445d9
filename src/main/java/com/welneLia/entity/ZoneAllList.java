/*
 * Holds a zone response parsed by Gson: a success flag and three lists, two of Zones and one of
 * Country, each read from its own key.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ZoneAllList implements Serializable {

    @SerializedName("success")
    private boolean success = false;

    /**
     * Each list starts empty, so a missing key gives an empty list rather than null; a JSON null
     * still replaces it with null, and the setters store whatever list is passed.
     */
    @SerializedName("zones")
    private ArrayList<Zones> zonesArrayList = new ArrayList<>();

    @SerializedName("dineout_zones")
    private ArrayList<Zones> dineoutZoneList = new ArrayList<>();

    @SerializedName("countries")
    private ArrayList<Country> countryArrayList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Zones> getZonesArrayList() {
        return zonesArrayList;
    }

    public ArrayList<Zones> getDineoutZoneList() {
        return dineoutZoneList;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setZonesArrayList(ArrayList<Zones> zonesArrayList) {
        this.zonesArrayList = zonesArrayList;
    }

    public void setDineoutZoneList(ArrayList<Zones> dineoutZoneList) {
        this.dineoutZoneList = dineoutZoneList;
    }

    public ArrayList<Country> getCountryArrayList() {
        return countryArrayList;
    }

    public void setCountryArrayList(ArrayList<Country> countryArrayList) {
        this.countryArrayList = countryArrayList;
    }
}
