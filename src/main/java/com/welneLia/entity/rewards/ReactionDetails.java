/*
 * Gson fills the user's reaction to a post, and every field also has a setter, so code can change
 * the reaction in place without a new answer.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The reaction the user has given a feed post ("reaction" of a feed entry).
 */
public class ReactionDetails implements Serializable {
    @SerializedName("id")
    private int id = 0;

    @SerializedName("name")
    private String name = "";

    @SerializedName("image_url")
    private String imageUrl = "";

    /**
     * Defaults to false, so a missing is_reacted reads as no reaction given.
     */
    @SerializedName("is_reacted")
    private boolean reacted = false;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public boolean getReacted() {
        return reacted;
    }

    public void setReacted(boolean reacted) {
        this.reacted = reacted;
    }
}
