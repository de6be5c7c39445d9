/*
 * Holds pending league invitations and a success flag from a JSON reply. Each Invites entry
 * carries the invite id, league id, user id, a pass code, a status, the league name and a
 * description. Invites has getters only, so its values come from deserialization alone.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PendingInvites implements Serializable
{
    @SerializedName("success")
    private boolean success = false;
    @SerializedName("invites")
    private ArrayList<Invites> invites = new ArrayList<>();

    public ArrayList<Invites> getInvites() {
        return invites;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class Invites implements Serializable
    {
        @SerializedName("id")
        private int id = 0;
        @SerializedName("league_id")
        private int leagueId = 0;
        @SerializedName("user_id")
        private int userId = 0;
        @SerializedName("pass_code")
        private String passCode = "";
        @SerializedName("status")
        private String status = "";
        @SerializedName("league_name")
        private String leagueName = "";
        /**
         * The key is matched exactly as discription. A reply that spells it description leaves the
         * empty default in place.
         */
        @SerializedName("discription")
        private String description = "";

        public int getId() {
            return id;
        }

        public int getLeagueId() {
            return leagueId;
        }

        public int getUserId() {
            return userId;
        }

        public String getPassCode() {
            return passCode;
        }

        public String getStatus() {
            return status;
        }

        public String getLeagueName() {
            return leagueName;
        }

        public String getDescription() {
            return description;
        }
    }
}
