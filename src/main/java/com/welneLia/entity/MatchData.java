/*
 * Data model for a match-prediction screen decoded by Gson: the outer MatchData carries the
 * server's current date, a coin balance, the user's points and rank, a list of match schedules and
 * a list of banners, while the nested static classes describe each schedule, its two teams, its
 * player lists and banner zones. Gson fills fields through their @SerializedName keys; fields
 * without the annotation, such as liveScoreA, isBatting or shouldShowPrediction, are matched only
 * by their own Java names and otherwise keep their defaults. Every class here implements
 * Serializable, and MatchSchedule adds custom writeObject and readObject methods because its score
 * pair is an android.util.Pair, which does not implement Serializable.
 */
package com.welneLia.entity;

import android.util.Pair;

import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;

public class MatchData implements Serializable {

    @SerializedName("current_date")
    private String currentTime = "";

    /**
     * Boxed and without a default, so it is null when the ac_coin_balance key is missing, and
     * unboxing it then throws a NullPointerException.
     */
    @SerializedName("ac_coin_balance")
    private Integer advantageCoins;

    @SerializedName("matches")
    private ArrayList<MatchSchedule> matchSchedules = new ArrayList<>();

    @SerializedName("user_total_points")
    private String userPoints = "";

    /**
     * Bound to the key "baner" exactly as spelled; changing the annotation value would stop this
     * list from being filled.
     */
    @SerializedName("baner")
    private ArrayList<Banner> bannerArrayList = new ArrayList<>();

    @SerializedName("rank")
    private String rank = "";

    public ArrayList<Banner> getBannerArrayList() {
        return bannerArrayList;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public ArrayList<MatchSchedule> getMatchSchedules() {
        return matchSchedules;
    }

    public String getUserPoints() {
        return userPoints;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setUserPoints(String userPoints) {
        this.userPoints = userPoints;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setMatchSchedules(ArrayList<MatchSchedule> matchSchedules) {
        this.matchSchedules = matchSchedules;
    }

    public void setBannerArrayList(ArrayList<Banner> bannerArrayList) {
        this.bannerArrayList = bannerArrayList;
    }

    public Integer getAdvantageCoins() {
        return advantageCoins;
    }

    /**
     * One scheduled match with its teams, result details, the user's prediction and live-score
     * fields. The fields shouldShowPrediction, liveScoreA, liveScoreB and scoreAndOvers carry no
     * annotation, so Gson fills them only if the JSON happens to use those exact names, and
     * scoreAndOvers never, being transient.
     */
    public static class MatchSchedule implements Serializable {
        @SerializedName("id")
        private int id = 0;

        @SerializedName("date")
        private String date = "";

        @SerializedName("time")
        private String time = "";

        @SerializedName("point")
        private String points = "";

        /**
         * The three win-margin fields are independent strings that default to empty, so a blank
         * value means the key was absent or sent empty.
         */
        @SerializedName("win_by_run")
        private String winByRun = "";

        @SerializedName("win_by_wicket")
        private String winByWicket = "";

        @SerializedName("win_by_goal")
        private String winByGoals = "";

        /**
         * The key win_by_draw fills a flag named draw, which is read through isDraw().
         */
        @SerializedName("win_by_draw")
        private boolean draw = false;

        @SerializedName("team_a")
        private Team1 team1 = new Team1();

        @SerializedName("team_b")
        private Team2 team2 = new Team2();

        /**
         * The JSON key is spelled discription, so the annotation value must keep that spelling
         * even though the Java name differs.
         */
        @SerializedName("discription")
        private String description = "";

        @SerializedName("winning_team_id")
        private String winningTeamId = "";

        @SerializedName("result_top_run_scorrer_player_id")
        private String resultTopRunScorrerPlayerId = "";

        /**
         * These two name fields have no default, so they are null rather than empty when their
         * keys are absent, unlike the matching id fields, which default to empty strings.
         */
        @SerializedName("result_top_run_scorrer_player_name")
        private String resultTopRunScorrerPlayerName;

        @SerializedName("result_top_wicket_taker_player_name")
        private String resultTopWicketTakerPlayerName;

        @SerializedName("result_top_wicket_taker_player_id")
        private String resultTopWicketTakerPlayerId = "";

        @SerializedName("status")
        private String status = "";

        @SerializedName("prediction")
        private UserPrediction userPrediction = new UserPrediction();

        /**
         * No default here either: getPlayers() returns null when the players key is missing, so
         * callers must check it before reading any of the lists.
         */
        @SerializedName("players")
        private Players players;

        @SerializedName("declare")
        private boolean declare = false;

        @SerializedName("result")
        private String result = "";

        @SerializedName("score_link")
        private String scoreLink = "";

        @SerializedName("abandon")
        private boolean abandon = false;
        /**
         * Not bound to a JSON key; besides its own setter, setDrawButton also writes it.
         */
        private boolean shouldShowPrediction;


        /**
         * Defaults to the text TBA rather than the empty string when the venue key is missing.
         */
        @SerializedName("venue")
        private String venue = "TBA";


        @SerializedName("is_match_over")
        private boolean isMatchOver = false;


        @SerializedName("is_live")
        private boolean isLive = false;
        /**
         * Defaults to true and is the only boolean in this class that starts true.
         */
        @SerializedName("is_draw_button")
        private boolean isDrawButton = true;

        @SerializedName("is_match_time")
        private boolean isMatchTimer = false;


        /**
         * Transient because Pair cannot go through default serialization; writeObject and
         * readObject carry it as a two-element string array instead. Java deserialization does not
         * run this initializer, so readObject is what gives the field its value again.
         */
        private transient Pair<String, String> scoreAndOvers = new Pair<>("", "");
        private String liveScoreA = "";
        private String liveScoreB = "";

        public MatchSchedule() {
        }

        /**
         * Writes the ordinary fields first and then the pair as a String array, or null when the
         * pair is null; for example, a pair ("x", "y") goes out as {"x", "y"}. readObject must
         * read these back in exactly this order.
         */
        private void writeObject(ObjectOutputStream out) throws IOException {
            out.defaultWriteObject();
            out.writeObject(scoreAndOvers == null ? null : new String[]{scoreAndOvers.first, scoreAndOvers.second});
        }

        /**
         * Mirrors writeObject: default fields first, then the array, so a null array restores a
         * null pair and any other array rebuilds the pair from its first two entries.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            String[] pair = (String[]) in.readObject();
            scoreAndOvers = pair == null ? null : new Pair<>(pair[0], pair[1]);
        }

        public String getResultTopRunScorrerPlayerName() {
            return resultTopRunScorrerPlayerName;
        }

        public void setResultTopRunScorrerPlayerName(String resultTopRunScorrerPlayerName) {
            this.resultTopRunScorrerPlayerName = resultTopRunScorrerPlayerName;
        }

        public String getResultTopWicketTakerPlayerName() {
            return resultTopWicketTakerPlayerName;
        }

        public void setResultTopWicketTakerPlayerName(String resultTopWicketTakerPlayerName) {
            this.resultTopWicketTakerPlayerName = resultTopWicketTakerPlayerName;
        }

        public String getResultTopRunScorrerPlayerId() {
            return resultTopRunScorrerPlayerId;
        }

        public void setResultTopRunScorrerPlayerId(String resultTopRunScorrerPlayerId) {
            this.resultTopRunScorrerPlayerId = resultTopRunScorrerPlayerId;
        }

        public String getResultTopWicketTakerPlayerId() {
            return resultTopWicketTakerPlayerId;
        }

        public void setResultTopWicketTakerPlayerId(String resultTopWicketTakerPlayerId) {
            this.resultTopWicketTakerPlayerId = resultTopWicketTakerPlayerId;
        }

        /**
         * These scores come from match_a_score and match_b_score and are separate from liveScoreA
         * and liveScoreB, which have no JSON key.
         */
        @SerializedName("match_a_score")
        private String matchAScore = "";

        public String getMatchAScore() {
            return matchAScore;
        }

        public void setMatchAScore(String matchAScore) {
            this.matchAScore = matchAScore;
        }

        public String getMatchBScore() {
            return matchBScore;
        }

        public void setMatchBScore(String matchBScore) {
            this.matchBScore = matchBScore;
        }

        @SerializedName("match_b_score")
        private String matchBScore = "";


        public String getLiveScoreA() {
            return liveScoreA;
        }

        public void setLiveScoreA(String liveScoreA) {
            this.liveScoreA = liveScoreA;
        }

        public String getLiveScoreB() {
            return liveScoreB;
        }

        public void setLiveScoreB(String liveScoreB) {
            this.liveScoreB = liveScoreB;
        }

        /**
         * Returns the stored pair itself, which is null if null was written before deserialization
         * or if a caller set null.
         */
        public Pair<String, String> getScoreAndOvers() {
            return scoreAndOvers;
        }

        public void setScoreAndOvers(Pair<String, String> scoreAndOvers) {
            this.scoreAndOvers = scoreAndOvers;
        }

        public boolean isMatchTimer() {
            return isMatchTimer;
        }

        public void setMatchTimer(boolean matchTimer) {
            isMatchTimer = matchTimer;
        }

        public boolean isMatchOver() {
            return isMatchOver;
        }

        public void setMatchOver(boolean matchOver) {
            isMatchOver = matchOver;
        }

        public boolean isLive() {
            return isLive;
        }

        public void setLive(boolean live) {
            isLive = live;
        }

        public boolean isDrawButton() {
            return isDrawButton;
        }

        /**
         * Besides storing the flag, this always resets shouldShowPrediction to false, so a caller
         * that wants the prediction shown must call setShouldShowPrediction(true) after this call.
         */
        public void setDrawButton(boolean drawButton) {
            isDrawButton = drawButton;
            shouldShowPrediction = false;
        }

        public String getVenue() {
            return venue;
        }

        public void setVenue(String venue) {
            this.venue = venue;
        }

        public int getId() {
            return id;
        }

        public String getDate() {
            return date;
        }

        public String getPoints() {
            return points;
        }

        public String getTime() {
            return time;
        }

        public String getWinByRun() {
            return winByRun;
        }

        public String getWinByWicket() {
            return winByWicket;
        }

        public Team1 getTeam1() {
            return team1;
        }

        public Team2 getTeam2() {
            return team2;
        }

        public String getWinningTeamId() {
            return winningTeamId;
        }

        public String getDescription() {
            return description;
        }

        public String getStatus() {
            return status;
        }

        public String getResult() {
            return result;
        }

        public Players getPlayers() {
            return players;
        }

        public String getScoreLink() {
            return scoreLink;
        }

        public boolean isDeclare() {

            return declare;
        }

        public boolean isAbandon() {
            return abandon;
        }

        public void setAbandon(boolean abandon) {
            this.abandon = abandon;
        }

        public boolean isShouldShowPrediction() {
            return shouldShowPrediction;
        }

        public void setShouldShowPrediction(boolean shouldShowPrediction) {
            this.shouldShowPrediction = shouldShowPrediction;
        }

        public UserPrediction getUserPrediction() {
            return userPrediction;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public void setTeam1(Team1 team1) {
            this.team1 = team1;
        }

        public void setTeam2(Team2 team2) {
            this.team2 = team2;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setWinByRun(String winByRun) {
            this.winByRun = winByRun;
        }

        public void setWinByWicket(String winByWicket) {
            this.winByWicket = winByWicket;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setWinningTeamId(String winningTeamId) {
            this.winningTeamId = winningTeamId;
        }

        public void setScoreLink(String scoreLink) {
            this.scoreLink = scoreLink;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserPrediction(UserPrediction userPrediction) {
            this.userPrediction = userPrediction;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public void setDeclare(boolean declare) {
            this.declare = declare;
        }

        public String getWinByGoals() {
            return winByGoals;
        }

        public void setWinByGoals(String winByGoals) {
            this.winByGoals = winByGoals;
        }

        public boolean isDraw() {
            return draw;
        }

        public void setDraw(boolean draw) {
            this.draw = draw;
        }
    }

    /**
     * Player lists for a match: teamA and teamB have no default and are null when their keys are
     * missing, while the three all-players lists default to empty. The run-order and wicket-order
     * lists arrive as their own JSON arrays; this class does no sorting itself.
     */
    public static class Players implements Serializable {

        @SerializedName("team_a")
        private ArrayList<TeamItem> teamA;

        @SerializedName("team_b")
        private ArrayList<TeamItem> teamB;

        @SerializedName("all_players")
        private ArrayList<TeamItem> allPlayers = new ArrayList<>();

        @SerializedName("all_players_for_run_order")
        private ArrayList<TeamItem> allPlayersForRunOrder = new ArrayList<>();

        @SerializedName("all_players_for_wicket_order")
        private ArrayList<TeamItem> allPlayersForWicketOrder = new ArrayList<>();

        public ArrayList<TeamItem> getTeamA() {
            return teamA;
        }

        public ArrayList<TeamItem> getTeamB() {
            return teamB;
        }

        public ArrayList<TeamItem> getAllPlayers() {
            return allPlayers;
        }

        public ArrayList<TeamItem> getAllPlayersForRunOrder() {
            return allPlayersForRunOrder;
        }

        public void setAllPlayersForRunOrder(ArrayList<TeamItem> allPlayersForRunOrder) {
            this.allPlayersForRunOrder = allPlayersForRunOrder;
        }

        public ArrayList<TeamItem> getAllPlayersForWicketOrder() {
            return allPlayersForWicketOrder;
        }

        public void setAllPlayersForWicketOrder(ArrayList<TeamItem> allPlayersForWicketOrder) {
            this.allPlayersForWicketOrder = allPlayersForWicketOrder;
        }

    }


    /**
     * Side A of a match; its name and icon come from the keys team_a and team_a_icon_image inside
     * the team object, and its id from team_id.
     */
    public static class Team1 implements Serializable {

        /**
         * Not annotated, so Gson only fills it from a key named isBatting; otherwise it stays
         * false until set through setBatting.
         */
        private boolean isBatting = false;

        @SerializedName("team_a")
        private String team1 = "";

        @SerializedName("team_a_icon_image")
        private String team1Icon = "";

        @SerializedName("team_id")
        private int teamId = 0;

        public boolean isBatting() {
            return isBatting;
        }

        public void setBatting(boolean batting) {
            isBatting = batting;
        }

        public Team1() {
        }

        public String getTeam1Icon() {
            return team1Icon;
        }

        public String getTeam1() {
            return team1;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public void setTeam1(String team1) {
            this.team1 = team1;
        }

        public void setTeam1Icon(String team1Icon) {
            this.team1Icon = team1Icon;
        }

    }

    /**
     * Same shape as Team1 but bound to team_b and team_b_icon_image, so one class cannot serve
     * both sides without changing those keys.
     */
    public static class Team2 implements Serializable {
        private boolean isBatting = false;
        @SerializedName("team_b")
        private String team2 = "";

        @SerializedName("team_b_icon_image")
        private String team2Icon = "";

        @SerializedName("team_id")
        private int teamId = 0;

        public boolean isBatting() {
            return isBatting;
        }

        public void setBatting(boolean batting) {
            isBatting = batting;
        }

        public Team2() {
        }

        public String getTeam2Icon() {
            return team2Icon;
        }

        public String getTeam2() {
            return team2;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public void setTeam2(String team2) {
            this.team2 = team2;
        }

        public void setTeam2Icon(String team2Icon) {
            this.team2Icon = team2Icon;
        }
    }

    /**
     * One player entry; none of its fields has an initializer, so missing keys leave the ints at 0
     * and the strings at null.
     */
    public static class TeamItem implements Serializable {
        @SerializedName("id")
        private int id;

        @SerializedName("team_id")
        private int teamId;


        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        @SerializedName("match_id")
        private int matchId;

        @SerializedName("name")
        private String name;

        @SerializedName("role")
        private String role;

        /**
         * run_scored and wickets_taken have getters but no setters here, so their values come from
         * deserialization.
         */
        @SerializedName("run_scored")
        private int runScored;

        public int getRunScored() {
            return runScored;
        }

        public int getMatchId() {
            return matchId;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        @SerializedName("wickets_taken")
        private int wicketsTaken;

        public int getWicketsTaken() {
            return wicketsTaken;
        }

        @SerializedName("player_image")
        private String playerImage;

        public String getPlayerImage() {
            return playerImage;
        }

        public void setPlayerImage(String playerImage) {
            this.playerImage = playerImage;
        }
    }

    /**
     * One banner with its image, link and zone list; the JSON keys banner and array fill image and
     * bannerZones.
     */
    public static class Banner implements Serializable {

        @SerializedName("link")
        private String link = "";
        @SerializedName("banner")
        private String image = "";
        @SerializedName("array")
        private ArrayList<BannerZones> bannerZones = new ArrayList<>();

        public ArrayList<BannerZones> getBannerZones() {
            return bannerZones;
        }

        public String getImage() {
            return image;
        }


        public String getLink() {
            return link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setBannerZones(ArrayList<BannerZones> bannerZones) {
            this.bannerZones = bannerZones;
        }
    }

    public static class BannerZones implements Serializable {

        /**
         * The zone id is text that defaults to "0" rather than empty, so a missing id reads as
         * "0".
         */
        @SerializedName("id")
        private String zoneId = "0";
        @SerializedName("name")
        private String zoneName = "";

        public String getZoneId() {
            return zoneId;
        }

        public String getZoneName() {
            return zoneName;
        }

    }
}
