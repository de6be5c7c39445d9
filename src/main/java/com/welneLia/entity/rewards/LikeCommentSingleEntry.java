package com.welneLia.entity.rewards;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One like or comment of a feed post ("results" of list_of_comments / create_comment). The id is the
 * entry's own id (sent back as comment_id when a comment is deleted); user_id is its author.
 */
public class LikeCommentSingleEntry implements Serializable {
    @SerializedName("id")
    private int likeUserId = 0;

    @SerializedName("user_id")
    private int commentUserId = 0;

    @SerializedName("full_name")
    private String fullName = "";

    @SerializedName("icon")
    private String icon = "";

    @SerializedName("email")
    private String email = "";

    @SerializedName("designation")
    private String designation = "";

    @SerializedName("comments")
    private String comments = "";

    @SerializedName("created_at")
    private String createdAt = "";

    @SerializedName("deletable")
    private boolean deletable = false;

    @SerializedName("image_comment")
    private String imageComment = "";

    /** The picked image, shown while the server has no URL for it yet. */
    private transient Bitmap localImageComment;

    public int getLikeUserId() {
        return likeUserId;
    }

    public int getCommentUserId() {
        return commentUserId;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIcon() {
        return icon;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation() {
        return designation;
    }

    public String getComments() {
        return comments;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public boolean getDeletable() {
        return deletable;
    }

    public String getImageComment() {
        return imageComment;
    }

    public Bitmap getLocalImageComment() {
        return localImageComment;
    }

    public void setLocalImageComment(Bitmap localImageComment) {
        this.localImageComment = localImageComment;
    }
}
