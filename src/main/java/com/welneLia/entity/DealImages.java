/*
 * Holds the image strings for one deal. Each is bound by Gson to a JSON key and defaults to "", so
 * the getters return a string rather than null when a key is absent.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class DealImages implements Serializable{
    @SerializedName("logo")
    private String logo = "";

    @SerializedName("cover_small")
    private String coverSmallImage = "";

    /**
     * These two are read through getSlideImage1 and getSlideImage2 but written through
     * setSlidingImage1 and setSlidingImage2, so the getter and setter names differ.
     */
    @SerializedName("image_1")
    private String slidingImage1 = "";

    @SerializedName("image_2")
    private String slidingImage2 = "";

    @SerializedName("updatedimage")
    private String updatedImage = "";

   @SerializedName("cover")
    private String coverImage = "";

    @SerializedName("cover_small_nr")
    private String coverExtraSmallImage = "";

    private ArrayList<String> dineOutImgArray = new ArrayList<>();

    public String getLogo() {
        return logo;
    }

    public String getCoverSmallImage() {
        return coverSmallImage;
    }

    public String getCoverExtraSmallImage() {
        return coverExtraSmallImage;
    }

    public String getSlideImage1() {
        return slidingImage1;
    }

    public String getSlideImage2() {
        return slidingImage2;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * Returns the stored list, so additions made through it are kept in this object.
     */
    public ArrayList<String> getDineOutImgArray() {
        return dineOutImgArray;
    }

    public String getUpdatedImage() {
        return updatedImage;
    }

    public void setUpdatedImage(String updatedImage) {
        this.updatedImage = updatedImage;
    }

    public void setDineOutImgArray(ArrayList<String> dineOutImgArray) {
        this.dineOutImgArray = dineOutImgArray;
    }

    public void setCoverExtraSmallImage(String coverExtraSmallImage) {
        this.coverExtraSmallImage = coverExtraSmallImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setCoverSmallImage(String coverSmallImage) {
        this.coverSmallImage = coverSmallImage;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSlidingImage1(String slidingImage1) {
        this.slidingImage1 = slidingImage1;
    }

    public void setSlidingImage2(String slidingImage2) {
        this.slidingImage2 = slidingImage2;
    }
}
