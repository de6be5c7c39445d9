/*
 * One league entry decoded by Gson, with id, name and type taken from the keys id, name and
 * league_type, plus a box flag for a checked state. The constructor starts these at 0, two empty
 * strings and false.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyLeagueListArray implements Serializable {

    public void setId(int Id) {
        this.id = Id;
    }

    public int getId() {
        return id;
    }

    public void setLeagueName(String leagueName) {
        this.league_Name = leagueName;
    }

    public String getLeagueName() {
        return this.league_Name;
    }

    public void setLeagueType(String leagueType) {
        this.league_type = leagueType;
    }

    public String getLeagueType() {
        return league_type;
    }

    public void setBoxChecked(boolean _box) {
        this.box = _box;
    }

    /**
     * Returns a boxed Boolean built from a primitive field, so the result is never null.
     */
    public Boolean getBoxChecked() {
        return box;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String league_Name;

    @SerializedName("league_type")
    private String league_type;

    /**
     * Has no annotation, so Gson only fills it from a key named box.
     */
    private boolean box;

    public MyLeagueListArray() {
        this.id = 0;
        this.league_Name = "";
        this.league_type = "";
        this.box = false;
    }

}
