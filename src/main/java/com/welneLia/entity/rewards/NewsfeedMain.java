/*
 * Wraps one newsfeed response as parsed by Gson: a success flag and info text, the NewsfeedData
 * posts under results, a count, and switches for posting, sharing, commenting, audio and video
 * posts, birthdays and anniversaries. It also carries the default reaction icon and a list of
 * custom Reactions. Every field starts from a non-null default, so a response without a given key
 * leaves an empty string, false, 0 or an empty list rather than null.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsfeedMain implements Serializable {

    @SerializedName("default_reaction_wireframe")
    private String defaultIconForLike = "";

    public String getDefaultIconForLike() {
        return defaultIconForLike;
    }

    public void setDefaultIconForLike(String defaultIconForLike) {
        this.defaultIconForLike = defaultIconForLike;
    }

    public ArrayList<Reactions> getCustomReactions() {
        return customReactions;
    }

    public void setCustomReactions(ArrayList<Reactions> customReactions) {
        this.customReactions = customReactions;
    }

    /**
     * Read-only here: there is no setter, so is_commentable changes only through parsing.
     */
    public boolean isCommentingLive() {
        return isCommentingLive;
    }

    /**
     * Returns the boxed value from isSocialSharing, which is null if the JSON gives null there.
     */
    public Boolean getSharingEnabled() {
        return isSharingEnabled;
    }

    public void setSharingEnabled(Boolean sharingEnabled) {
        isSharingEnabled = sharingEnabled;
    }

    @SerializedName("success")
    private boolean success = false;
    @SerializedName("info")
    private String info = "";
    /**
     * getResults returns this same list typed as List, so changes made through it affect this
     * response, and setResults replaces the list.
     */
    @SerializedName("results")
    private ArrayList<NewsfeedData> newsFeeds = new ArrayList<>();

    @SerializedName("count")
    private int count = 0;
    @SerializedName("is_postable")
    private Boolean isPostable = false;
    @SerializedName("isSocialSharing")
    private Boolean isSharingEnabled = false;
    @SerializedName("is_commentable")
    private boolean isCommentingLive = false; // to show hide commenting view
    @SerializedName("is_audio_on_buzz")
    private boolean isAudioBuzzOn = false;
    @SerializedName("is_video_on_buzz")
    private boolean isVideoBuzzOn = false;
    @SerializedName("isBirthday")
    private boolean isBirthday = false;
    @SerializedName("isAnniversary")
    private boolean isAnniversary = false;
    @SerializedName("custom_reactions")
    private ArrayList<Reactions> customReactions = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<NewsfeedData> getResults() {
        return newsFeeds;
    }

    public void setResults(ArrayList<NewsfeedData> results) {
        this.newsFeeds = results;
    }

    /**
     * Widens the int count to Integer; setCount unboxes its argument, so it must not be passed
     * null.
     */
    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Boolean getPostable() {
        return isPostable;
    }

    public void setPostable(Boolean postable) {
        isPostable = postable;
    }

    public boolean isVideoBuzzOn() {
        return isVideoBuzzOn;
    }

    public void setVideoBuzzOn(boolean videoBuzzOn) {
        isVideoBuzzOn = videoBuzzOn;
    }

    public boolean isAudioBuzzOn() {
        return isAudioBuzzOn;
    }

    public void setAudioBuzzOn(boolean audioBuzzOn) {
        isAudioBuzzOn = audioBuzzOn;
    }

    public boolean isBirthday() {
        return isBirthday;
    }

    public void setBirthday(boolean birthday) {
        isBirthday = birthday;
    }

    public boolean isAnniversary() {
        return isAnniversary;
    }

    public void setAnniversary(boolean anniversary) {
        isAnniversary = anniversary;
    }
}
