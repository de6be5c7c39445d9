/*
 * One board entry in a leaderboard reply, with a name, type, point total and rank. League rows can
 * sit directly in "leagues" or be grouped under "section_array", where each PrivateLeagueArray
 * carries its own name, rank and "leagues" list. Both levels use LeaderboardLeaguesList for rows,
 * and every list starts empty, every number at 0 and every string at "".
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LeaderBoardLeagueArray implements Serializable {
  @SerializedName("name")
  private String name = "";

  /**
   * Held as a plain int; no code in this class branches on it.
   */
  @SerializedName("type")
  private int type = 0;

  @SerializedName("point")
  private int point = 0;

  @SerializedName("rank")
  private int rank = 0;

  @SerializedName("leagues")
  private ArrayList<LeaderboardLeaguesList> leaguesList = new ArrayList<>();

  /**
   * Each element of "section_array" becomes a PrivateLeagueArray.
   */
  @SerializedName("section_array")
  private ArrayList<PrivateLeagueArray> sectionList = new ArrayList<>();

  public ArrayList<PrivateLeagueArray> getSectionList() {
    return sectionList;
  }

  public ArrayList<LeaderboardLeaguesList> getLeaguesList() {
    return leaguesList;
  }

  public int getPoint() {
    return point;
  }

  public int getRank() {
    return rank;
  }

  public int getType() {
    return type;
  }

  public String getName() {
    return name;
  }

  public void setLeaguesList(ArrayList<LeaderboardLeaguesList> leaguesList) {
    this.leaguesList = leaguesList;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public void setSectionList(ArrayList<PrivateLeagueArray> sectionList) {
    this.sectionList = sectionList;
  }

  public void setType(int type) {
    this.type = type;
  }

  /**
   * A named, ranked group of league rows inside a section; unlike the outer class, it has no type
   * or point field.
   */
  public static class PrivateLeagueArray implements Serializable {
    @SerializedName("name")
    private String name = "";

    @SerializedName("rank")
    private int rank = 0;

    @SerializedName("leagues")
    private ArrayList<LeaderboardLeaguesList> leaguesLists = new ArrayList<>();

    public int getRank() {
      return rank;
    }

    public String getName() {
      return name;
    }

    public ArrayList<LeaderboardLeaguesList> getLeaguesLists() {
      return leaguesLists;
    }

    public void setLeaguesLists(ArrayList<LeaderboardLeaguesList> leaguesLists) {
      this.leaguesLists = leaguesLists;
    }

    public void setRank(int rank) {
      this.rank = rank;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

}
