/*
 * Holds a Gson-mapped response whose "programs" array becomes a list of AllProgram entries, each
 * carrying an id, title, live flag, rules text, icon and banner strings, and a league type. Every
 * field starts with a default, so a key missing from the JSON leaves that default in place rather
 * than null. Both classes implement Serializable, so a whole ProgramStatus, with its list and
 * entries, can be passed through Java serialization.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ProgramStatus implements Serializable {

    /**
     * Starts as an empty list, so getAllPrograms returns an empty list rather than null when the
     * response has no "programs" key; setAllPrograms can still replace it with null.
     */
    @SerializedName("programs")
    private ArrayList<AllProgram> allPrograms = new ArrayList<>();

    public ArrayList<AllProgram> getAllPrograms() {
        return allPrograms;
    }

    public void setAllPrograms(ArrayList<AllProgram> allPrograms) {
        this.allPrograms = allPrograms;
    }

    /**
     * Static nested class, so Gson can run its no-arg constructor and the field defaults below
     * apply.
     */
    public static class AllProgram implements Serializable {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("title")
        private String programTitle = "";
        @SerializedName("program_live")
        private boolean programLive = false;
        @SerializedName("rules_and_regulation")
        private String rules = "";
        @SerializedName("icon_image")
        private String programIcon = "";
        @SerializedName("program_banner")
        private String programBanner = "";
        /**
         * Defaults to "Cricket" when "league_type" is absent, while the other strings default to
         * empty.
         */
        @SerializedName("league_type")
        private String leagueType = "Cricket";

        public String getLeagueType() {
            return leagueType;
        }

        public void setLeagueType(String leagueType) {
            this.leagueType = leagueType;
        }

        public int getId() {
            return id;
        }

        public String getProgramTitle() {
            return programTitle;
        }

        public String getRules() {
            return rules;
        }

        public String getProgramBanner() {
            return programBanner;
        }

        public boolean isProgramLive() {
            return programLive;
        }

        public String getProgramIcon() {
            return programIcon;
        }

        public void setProgramIcon(String programIcon) {
            this.programIcon = programIcon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setProgramLive(boolean programLive) {
            this.programLive = programLive;
        }

        public void setProgramTitle(String programTitle) {
            this.programTitle = programTitle;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setProgramBanner(String programBanner) {
            this.programBanner = programBanner;
        }
    }
}
