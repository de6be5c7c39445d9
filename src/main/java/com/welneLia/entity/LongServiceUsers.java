/*
 * Holds one user record decoded by Gson from a JSON object, with each field bound to its JSON key
 * through @SerializedName. Several keys differ from the Java names: formatted_date fills
 * formattedDoj and is_wished fills isWished. Every field starts with a non-null default, which
 * stays in place when its key is absent, though an explicit JSON null would still overwrite it.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LongServiceUsers implements Serializable {

    @SerializedName("user_image")
    private String user_image = "";

    @SerializedName("user_name")
    private String user_name = "";

    /**
     * Boxed, so an explicit JSON null can be stored here; getId() then returns null despite the
     * default of 0, and unboxing that result throws a NullPointerException.
     */
    @SerializedName("id")
    private Integer id = 0;

    @SerializedName("designation")
    private String designation = "";

    /**
     * Completed years arrive and are kept as text, so any arithmetic on them needs the caller to
     * parse the string first.
     */
    @SerializedName("completed_years")
    private String completedYears = "";

    @SerializedName("doj")
    private String doj = "";

    /**
     * Filled from the formatted_date key and kept apart from doj, so both forms of the date can be
     * read from the same object.
     */
    @SerializedName("formatted_date")
    private String formattedDoj = "";

    /**
     * The accessors drop the "is" prefix: isWished() reads this flag and setWished() writes it.
     */
    @SerializedName("is_wished")
    private boolean isWished = false;

    @SerializedName("user_process_name")
    private String userProcessName = "";

    public String getUserProcessName() {
        return userProcessName;
    }

    public void setUserProcessName(String userProcessName) {
        this.userProcessName = userProcessName;
    }

    @SerializedName("location")
    private String location = "";

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * With a no-argument constructor present, Gson builds instances through it, so the field
     * initializers above supply the defaults.
     */
    public LongServiceUsers() {
    }

    public void setUser_image(String user_image) {

        this.user_image = user_image;
    }

    public String getUser_image() {

        return user_image;
    }

    public void setUser_name(String user_name) {

        this.user_name = user_name;
    }

    public String getUser_name() {

        return user_name;
    }

    public void setId(Integer id) {

        this.id = id;
    }

    public Integer getId() {

        return id;
    }

    public void setDesignation(String designation) {

        this.designation = designation;
    }

    public String getDesignation() {

        return designation;
    }

    public String getCompletedYears() {
        return completedYears;
    }

    public void setCompletedYears(String completedYears) {
        this.completedYears = completedYears;
    }

    public String getDoj() {
        return doj;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public String getFormattedDoj() {
        return formattedDoj;
    }

    public void setFormattedDoj(String formattedDoj) {
        this.formattedDoj = formattedDoj;
    }

    public boolean isWished() {
        return isWished;
    }

    public void setWished(boolean wished) {
        isWished = wished;
    }
}
