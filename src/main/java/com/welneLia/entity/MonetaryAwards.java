/*
 * A Gson model of one hall of fame entry, read-only after parsing. No field has a default, so a
 * missing key leaves the strings, the award count and the list as null, and id as 0.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One colleague on the hall of fame (/get_hall_of_fame): who, how many awards and which.
 */
public class MonetaryAwards implements Serializable {
    @SerializedName("id")
    private int id;
    @SerializedName("user_name")
    private String user_name;
    @SerializedName("user_image")
    private String user_image;
    @SerializedName("designation")
    private String designation;
    /**
     * The award count is a boxed Integer and may be null, unlike id.
     */
    @SerializedName("no_of_awards")
    private Integer no_of_awards;
    @SerializedName("award_list")
    private List<String> award_list;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_image() {
        return user_image;
    }

    public String getDesignation() {
        return designation;
    }

    public Integer getNo_of_awards() {
        return no_of_awards;
    }

    public List<String> getAwardList() {
        return award_list;
    }
}
