/*
 * Gson wrapper for the "league_array" key, holding a list of LeaderBoardLeagueArray entries that
 * starts empty.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderBoardData implements Serializable{
    @SerializedName("league_array")
    private ArrayList<LeaderBoardLeagueArray> lArray=new ArrayList<>();

    /**
     * Replaces the list reference; if the argument is null, the getter then returns null.
     */
    public void setLeagueBoardArray(ArrayList<LeaderBoardLeagueArray> lArray) {
        this.lArray = lArray;
    }

    public ArrayList<LeaderBoardLeagueArray> getLeagueBoardArray() {
        return lArray;
    }
}
