/*
 * Holds one user's prediction for a match: the picked team, the top run scorer and top wicket
 * taker by id and name, a winning margin in wickets, runs or goals, a draw flag and the points
 * earned. Its fields carry @SerializedName keys for Gson mapping and are otherwise read and
 * changed through plain getters and setters.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserPrediction implements Serializable {

    @SerializedName("id")
    private int id = 0;
    @SerializedName("match_id")
    private int matchId = 0;

    /**
     * The team and player ids are boxed Integers starting at 0; Gson sets them to null when the
     * JSON holds an explicit null, so callers unboxing them must allow for that.
     */
    @SerializedName("team_id")
    private Integer teamId = 0;

    /**
     * The key is spelled with "scorrer" and must match the JSON exactly, since Gson compares names
     * literally; the name key below uses the same spelling.
     */
    @SerializedName("top_run_scorrer_player_id")
    private Integer topRunScorrerPlayerId = 0;

    @SerializedName("top_wicket_taker_player_id")
    private Integer topWicketTakerPlayerId = 0;

    /**
     * Player names have no initializer and stay null until set.
     */
    @SerializedName("top_wicket_taker_player_name")
    private String topWicketTakerPlayerName;

    @SerializedName("top_run_scorrer_player_name")
    private String topRunScorrerPlayerName;

    public String getTopWicketTakerPlayerName() {
        return topWicketTakerPlayerName;
    }

    public void setTopWicketTakerPlayerName(final String topWicketTakerPlayerName) {
        this.topWicketTakerPlayerName = topWicketTakerPlayerName;
    }

    public String getTopRunScorrerPlayerName() {
        return topRunScorrerPlayerName;
    }

    public void setTopRunScorrerPlayerName(final String topRunScorrerPlayerName) {
        this.topRunScorrerPlayerName = topRunScorrerPlayerName;
    }

    public Integer getTopWicketTakerPlayerId() {
        return topWicketTakerPlayerId;
    }

    public void setTopWicketTakerPlayerId(final Integer topWicketTakerPlayerId) {
        this.topWicketTakerPlayerId = topWicketTakerPlayerId;
    }

    public Integer getTopRunScorrerPlayerId() {
        return topRunScorrerPlayerId;
    }

    public void setTopRunScorrerPlayerId(final Integer topRunScorrerPlayerId) {
        this.topRunScorrerPlayerId = topRunScorrerPlayerId;
    }

    /**
     * Margins are kept as strings, empty by default, so an unset margin is "" rather than 0.
     */
    @SerializedName("win_by_wicket")
    private String winByWicket = "";

    @SerializedName("win_by_run")
    private String winByRun = "";

    /**
     * Points are a string starting at "0", not a number.
     */
    @SerializedName("total_point_earned")
    private String totalPointsEarned = "0";


    @SerializedName("win_by_goal")
    private String winByGoals = "";

    @SerializedName("win_by_draw")
    private boolean draw = false;






    public Integer getTeamId() {
        return teamId;
    }

    public String getWinByWicket() {
        return winByWicket;
    }

    public int getId() {
        return id;
    }

    public int getMatchId() {
        return matchId;
    }

    public String getWinByRun() {
        return winByRun;
    }

    public String getTotalPointsEarned() {
        return totalPointsEarned;
    }

    /**
     * Takes an int that is boxed into the Integer field, so this setter can never store null.
     */
    public void setTeamId(final int teamId) {
        this.teamId = teamId;
    }


    public void setWinByWicket(final String winByWicket) {
        this.winByWicket = winByWicket;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setMatchId(final int matchId) {
        this.matchId = matchId;
    }

    public void setWinByRun(final String winByRun) {
        this.winByRun = winByRun;
    }

    public void setTotalPointsEarned(final String totalPointsEarned) {
        this.totalPointsEarned = totalPointsEarned;
    }

    public String getWinByGoals() {
        return winByGoals;
    }

    public void setWinByGoals(final String winByGoals) {
        this.winByGoals = winByGoals;
    }

    public boolean isDraw() {
        return draw;
    }

    public void setDraw(final boolean draw) {
        this.draw = draw;
    }

}
