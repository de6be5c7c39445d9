/*
 * Gson model of a city name and its "theatre" array of TheatreDetails, defaulting to "" and an
 * empty list. getTheatres returns the stored list itself, so changes made through it alter this
 * City.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class City implements Serializable {
    @SerializedName("city")
    private String city = "";
    @SerializedName("theatre")
    private ArrayList<TheatreDetails> theatres=new ArrayList<>();

    public String getCity() {
        return city;
    }

    public ArrayList<TheatreDetails> getTheatres() {
        return theatres;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setTheatres(ArrayList<TheatreDetails> theatres) {
        this.theatres = theatres;
    }
}
