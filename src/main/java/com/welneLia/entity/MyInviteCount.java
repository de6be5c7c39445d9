/*
 * Result of an invite-count request decoded by Gson, holding a success flag, the number of users
 * invited, the number of invites remaining and a banner value. The constructor sets false, 0, 0
 * and an empty string, so a missing key keeps that default; the accessors keep the snake_case JSON
 * names.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInviteCount implements Serializable {

    @SerializedName("success")
    private boolean success;

    @SerializedName("user_invited_count")
    private int user_invited_count;

    @SerializedName("remain_invited_count")
    private int remain_invited_count;

    /**
     * Defaults to the empty string, not null, when banner_for_invited_count is absent, but an
     * explicit JSON null still sets null.
     */
    @SerializedName("banner_for_invited_count")
    private String banner_for_invited_count;


    public MyInviteCount() {
        success = false;
        user_invited_count = 0;
        remain_invited_count = 0;
        banner_for_invited_count = "";
    }

    public boolean isSuccess() {
        return success;
    }

    public int getRemain_invited_count() {
        return remain_invited_count;
    }

    public int getUser_invited_count() {
        return user_invited_count;
    }

    public String getBanner_for_invited_count() {
        return banner_for_invited_count;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBanner_for_invited_count(String banner_for_invited_count) {
        this.banner_for_invited_count = banner_for_invited_count;
    }

    public void setRemain_invited_count(int remain_invited_count) {
        this.remain_invited_count = remain_invited_count;
    }

    public void setUser_invited_count(int user_invited_count) {
        this.user_invited_count = user_invited_count;
    }
}
