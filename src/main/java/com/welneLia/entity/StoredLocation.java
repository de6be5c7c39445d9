/*
 * Serializable holder for a home and an office coordinate pair, stored as strings, each with an
 * int counter, plus an int id. The constructor sets coordinates to "" and counts to 0, and id
 * keeps Java's default of 0. Nothing here links the counts to the coordinates; the accessors only
 * read and write fields.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class StoredLocation implements Serializable {

    private int id;
    private String homeLat;
    private String homeLong;
    private int homeCount;
    private String officeLat;
    private String officeLong;
    private int officeCount;

    public StoredLocation() {
        homeLat = "";
        homeLong = "";
        homeCount = 0;
        officeLat = "";
        officeLong = "";
        officeCount = 0;
    }


    public int getId() {
        return id;
    }

    public String getHomeLat() {
        return homeLat;
    }

    public String getHomeLong() {
        return homeLong;
    }

    public int getHomeCount() {
        return homeCount;
    }

    public int getOfficeCount() {
        return officeCount;
    }

    public String getOfficeLat() {
        return officeLat;
    }

    public String getOfficeLong() {
        return officeLong;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHomeCount(int homeCount) {
        this.homeCount = homeCount;
    }

    public void setHomeLat(String homeLat) {
        this.homeLat = homeLat;
    }

    public void setHomeLong(String homeLong) {
        this.homeLong = homeLong;
    }

    public void setOfficeCount(int officeCount) {
        this.officeCount = officeCount;
    }

    public void setOfficeLat(String officeLat) {
        this.officeLat = officeLat;
    }

    public void setOfficeLong(String officeLong) {
        this.officeLong = officeLong;
    }
}
