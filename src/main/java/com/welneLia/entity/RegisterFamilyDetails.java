/*
 * Maps a family-registration reply: a boolean success, an info message and a "relations" list of
 * RelationsList entries, each with user id, user email, relation email, relation label and full
 * name. The entries expose getters only, so their values come from deserialization alone.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RegisterFamilyDetails implements Serializable {

    /**
     * A primitive boolean, so it reads false both when the key is missing and when the JSON value
     * is null.
     */
    @SerializedName("success")
    private boolean success = false;

    @SerializedName("info")
    private String info = "";


    @SerializedName("relations")
    private ArrayList<RelationsList> relationsList = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public ArrayList<RelationsList> getRelationsList() {
        return relationsList;
    }

    public void setRelationsList(ArrayList<RelationsList> relationsList) {
        this.relationsList = relationsList;
    }

    /**
     * Static nested class, so Gson can construct it directly and the empty-string defaults hold
     * for absent keys.
     */
    public static class RelationsList implements Serializable
    {

        @SerializedName("user_id")
        private String userId = "";

        @SerializedName("user_email")
        private String userEmailId = "";

        @SerializedName("user_relation_email")
        private String userRelationEmailId = "";

        @SerializedName("relation")
        private String relation = "";

        @SerializedName("user_relation_full_name")
        private String userName = "";

        public String getUserId() {
            return userId;
        }

        public String getUserRelationEmailId() {
            return userRelationEmailId;
        }

        public String getRelation() {
            return relation;
        }

        public String getUserEmailId() {
            return userEmailId;
        }

        public String getUserName() {
            return userName;
        }
    }


}
