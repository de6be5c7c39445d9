/*
 * One row of a league table as read by Gson: a group name, league id, user and corporate names,
 * points, rank and user id. Three more fields, rankText, pointText and userLeagueRank, carry no
 * annotation and start as "Rank", "Points" and 0; Gson can match them only by their field names.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LeaderboardLeaguesList implements Serializable {
  @SerializedName("array_name")
  private String array_name = "";

  @SerializedName("league_id")
  private int league_id = 0;

  /**
   * Package-private, unlike most fields, so code in the same package can reach it directly as well
   * as through the getter.
   */
  @SerializedName("user_name")
  String user_name="";

  @SerializedName("corporate_name")
  String corporate_name="";

  @SerializedName("point")
  private int point = 0;

  @SerializedName("rank")
  private int rank = 0;


    private String rankText = "Rank";

    /**
     * Has no initializer, so it is 0 until setUserLeagueRank is called; it is separate from the
     * rank read from JSON.
     */
    private int userLeagueRank;

    private String pointText = "Points";

    @SerializedName("user_id")
    private int userId = 0;

  public int getUserId() {
    return userId;
  }

  public void setUserId(int userId) {
    this.userId = userId;
  }

  /**
   * Writes the same field as setArray_name below, so either setter has the same effect.
   */
  public void setArrayName(String arrayName) {
    this.array_name = arrayName;
  }

  public int getRank() {
    return rank;
  }

  public int getPoint() {
    return point;
  }

  public int getLeague_id() {
    return league_id;
  }

  public String getArray_name() {
    return array_name;
  }

  public String getCorporate_name() {
    return corporate_name;
  }

  public String getUser_name() {
    return user_name;
  }

  public void setRank(int rank) {
    this.rank = rank;
  }

  public void setPoint(int point) {
    this.point = point;
  }

  public void setArray_name(String array_name) {
    this.array_name = array_name;
  }

  public void setCorporate_name(String corporate_name) {
    this.corporate_name = corporate_name;
  }

  public void setLeague_id(int league_id) {
    this.league_id = league_id;
  }

  public void setUser_name(String user_name) {
    this.user_name = user_name;
  }

    public void setRankText(String rankText) {
        this.rankText = rankText;
    }

    public int getUserLeagueRank() {
        return userLeagueRank;
    }

    public void setUserLeagueRank(int userLeagueRank) {
        this.userLeagueRank = userLeagueRank;
    }

    public String getRankText() {
        return rankText;
    }

    public void setPointText(String pointText) {
        this.pointText = pointText;
    }

    public String getPointText() {
        return pointText;
    }
}
