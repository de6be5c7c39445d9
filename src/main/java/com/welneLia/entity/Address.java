package com.welneLia.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * One outlet of a deal (DealDetails "locations"): its name, address lines, phones and position.
 * totalDist is set by the screens (metres from the user) and is not read from the server.
 */
public class Address implements Serializable {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name = "";

    @SerializedName("address1")
    private String firstAddressLine = "";

    @SerializedName("address2")
    private String secondAddressLine = "";

    @SerializedName("street")
    private String streetName = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("state")
    private String state = "";

    @SerializedName("zip")
    private String zipCode = "";

    @SerializedName("phone")
    private List<String> phoneList = new ArrayList<>();

    @SerializedName("latitude")
    private double lat;

    @SerializedName("longitude")
    private double lng;

    private double totalDist;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFirstAddressLine() {
        return firstAddressLine;
    }

    public String getSecondAddressLine() {
        return secondAddressLine;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public List<String> getPhoneList() {
        return phoneList;
    }

    public double getLat() {
        return lat;
    }

    public double getLong() {
        return lng;
    }

    public double getTotalDist() {
        return totalDist;
    }

    public void setTotalDist(double totalDist) {
        this.totalDist = totalDist;
    }

    /**
     * Great-circle distance in km from the given point to this outlet.
     */
    public double getDist(LatLng from) {
        double latDistance = Math.toRadians(lat - from.latitude);
        double lonDistance = Math.toRadians(lng - from.longitude);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(from.latitude)) * Math.cos(Math.toRadians(lat))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * Descending by totalDist, like TheatreDetails.DistComparator: the screens reverse it to list
     * the nearest outlet first.
     */
    public static class DistComparator implements Comparator<Address> {
        @Override
        public int compare(Address a1, Address a2) {
            return Double.compare(a2.getTotalDist(), a1.getTotalDist());
        }
    }
}
