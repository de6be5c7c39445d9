/*
 * Holds a like-and-comment listing response as Gson reads it: a success flag, the entries, the
 * related newsfeed data, info text, a count, commenting and image-upload switches, the custom
 * reactions, and a default reaction wireframe. Every field except hideLikeComment starts with a
 * default, so an absent key leaves an empty list, an empty string, false or 0.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LikeCommentList implements Serializable {
  @SerializedName("success")
  private boolean success = false;

  @SerializedName("results")
  private ArrayList<LikeCommentSingleEntry> likeComments = new ArrayList<>();

  @SerializedName("newsfeed")
  private NewsfeedData newsFeed = new NewsfeedData();

  @SerializedName("info")
  private String info = "";


  /**
   * Read from "count" on its own; nothing here ties it to the size of likeComments.
   */
  @SerializedName("count")
  private int count = 0;


  @SerializedName("is_commentable")
  private boolean isCommentingLive = false;

  @SerializedName("is_image_upload_comment")
  private Boolean isImageAttach = false;

  /**
   * Has no default, so it stays null when the response lacks the key, and getHideLikeComment can
   * then return null.
   */
  @SerializedName("hide_like_comment")
  private Boolean hideLikeComment;

    @SerializedName("custom_reactions")
    private ArrayList<Reactions> customReactions = new ArrayList<>();

    @SerializedName("default_reaction_wireframe")
    private String defaultReactionWireframe = "";

    public String getDefaultReactionWireframe() {
        return defaultReactionWireframe;
    }

    public void setDefaultReactionWireframe(String defaultReactionWireframe) {
        this.defaultReactionWireframe = defaultReactionWireframe;
    }

    public ArrayList<Reactions> getCustomReactions() {
        return customReactions;
    }

    public void setCustomReactions(ArrayList<Reactions> customReactions) {
        this.customReactions = customReactions;
        // Setting the reactions also forces hideLikeComment to false, overwriting whatever the
        // response or an earlier setter stored. Call setHideLikeComment afterwards if another
        // value is needed.
        this.hideLikeComment = false;
    }

    public NewsfeedData getNewsFeed() {
    return newsFeed;
  }

  public void setNewsFeed(NewsfeedData newsFeed) {
    this.newsFeed = newsFeed;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  /**
   * Returns the stored list itself, so adding or removing entries through it changes this object.
   */
  public ArrayList<LikeCommentSingleEntry> getLikeComments() {
    return likeComments;
  }

  public boolean isSuccess() {
    return success;
  }

  public void setInfo(String info) {
    this.info = info;
  }

  public void setLikeComments(ArrayList<LikeCommentSingleEntry> likeComments) {
    this.likeComments = likeComments;
  }

  public void setSuccess(boolean success) {
    this.success = success;
  }

  public boolean isCommentingLive() {
    return isCommentingLive;
  }

  public void setCommentingLive(boolean commentingLive) {
    isCommentingLive = commentingLive;
  }

  public Boolean getIsImageAttach() {
    return isImageAttach;
  }

  public void setIsImageAttach(Boolean imageAttach) {
    isImageAttach = imageAttach;
  }


    public Boolean getHideLikeComment() {
        return hideLikeComment;
    }

    public void setHideLikeComment(Boolean hideLikeComment) {
        this.hideLikeComment = hideLikeComment;
    }
}
