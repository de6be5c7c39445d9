package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's prediction leagues (MY_LEAGUE_LIST): each with its id, name, type and a checked flag
 * for the invite list.
 */
public class MyLeagueList implements Serializable {
    @SerializedName("success")
    private boolean success;

    @SerializedName("leagues")
    private ArrayList<MyLeagueListArray> myLeagueList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public ArrayList<MyLeagueListArray> getMyLeagueList() {
        return myLeagueList;
    }
}
