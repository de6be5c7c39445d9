/*
 * Holds a post's reaction total from reactions_count and its display text, with two helpers that
 * step the total by one in place; decreaseALike has no lower bound, so 0 becomes -1.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReactedData  implements Serializable {
    @SerializedName("reactions_count")
    private Integer reactedCount = 0;

    @SerializedName("text")
    private String reactedText = "";

    public String getReactedText() {
        return reactedText;
    }

    public void setReactedText(String reactedText) {
        this.reactedText = reactedText;
    }

    public Integer getReactedCount() {
        return reactedCount;
    }

    public void increaseALike(){
        reactedCount = reactedCount + 1;
    }

    public void decreaseALike(){
        reactedCount = reactedCount - 1;
    }

    public void setReactedCount(Integer reactedCount) {
        this.reactedCount = reactedCount;
    }
}
