package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One custom reaction the corporate offers on feed posts ("custom_reactions" of the feed and of a
 * post's like/comment page).
 */
public class Reactions implements Serializable {
    @SerializedName("id")
    private int id = 0;

    @SerializedName("name")
    private String name = "";

    @SerializedName("url")
    private String url = "";

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
