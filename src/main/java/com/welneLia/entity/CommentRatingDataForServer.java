/*
 * Plain holder for a comment and a rating on a vendor, together with the user id, an int success
 * code and a location distance. Every field starts at zero or an empty string, and the setters
 * store values without range checks, so rating can hold any int. The class has no SerializedName
 * annotations, so a serializer that maps by field name sees the names as written,
 * location_distance included.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class CommentRatingDataForServer implements Serializable {
    private int id = 0;
    private int userId = 0;
    private int success = 0;
    private int vendorId = 0;
    private int rating = 0;
    private double location_distance = 0.00;
    private String comment = "";

    public int getId() {
        return id;
    }

    public double getLocation_distance() {
        return location_distance;
    }

    public int getRating() {
        return rating;
    }

    public int getUserId() {
        return userId;
    }

    public int getVendorId() {
        return vendorId;
    }

    public String getComment() {
        return comment;
    }

    public int getSuccess() {
        return success;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setLocation_distance(double location_distance) {
        this.location_distance = location_distance;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    /**
     * The parameter is spelled venderId, but it sets vendorId.
     */
    public void setVendorId(int venderId) {
        this.vendorId = venderId;
    }

}
