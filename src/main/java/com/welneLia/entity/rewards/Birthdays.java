/*
 * Holds one person's entry as Gson reads it: an id, a name, a raw date and a formatted date, a
 * picture, an email, an employee number, whether they were wished, completed years, a process name
 * and a location. Every field has a default, so an absent key yields an empty string, false or 0
 * instead of null.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Birthdays implements Serializable {

    /**
     * The "id" key lands here; getEmpUserId reads it and setEmpId writes it. Despite that setter's
     * name, it does not touch empEmpId, which comes from "employeeID".
     */
    @SerializedName("id")
    private String userId = "";

    @SerializedName("full_name")
    private String empName = "";

    /**
     * Stays empty whenever the response has no "date" key.
     */
    @SerializedName("date")
    private String empBirthDate = "";

    /**
     * Kept apart from empBirthDate as a separate string. Nothing here derives one from the other,
     * so each must be set on its own.
     */
    @SerializedName("formatted_date")
    private String formattedDate = "";

    @SerializedName("pic_url")
    private String empIcon = "";

    @SerializedName("email")
    private String empEmail = "";

    @SerializedName("employeeID")
    private String empEmpId = "";

    /**
     * Primitive, so a missing "is_wished" key reads as false. Its accessor pair is isWished and
     * setWished.
     */
    @SerializedName("is_wished")
    private boolean isWished = false;

    /**
     * A boxed Integer that defaults to 0, so a missing "year" key reads as 0. Calling the setter
     * with null makes getCompletedYears return null, and unboxing that result throws.
     */
    @SerializedName("year")
    private Integer completedYears = 0;


    @SerializedName("process_name")
    private String userProcessName = "";

    @SerializedName("location")
    private String location = "";

    public String getUserProcessName() {
        return userProcessName;
    }

    public void setUserProcessName(String userProcessName) {
        this.userProcessName = userProcessName;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getEmpUserId() {
        return userId;
    }

    public String getEmpBirthDate() {
        return empBirthDate;
    }

    public String getFormattedDate() {
        return formattedDate;
    }

    public void setFormattedDate(String formattedDate) {
        this.formattedDate = formattedDate;
    }

    public String getEmpIcon() {
        return empIcon;
    }

    public String getEmpName() {
        return empName;
    }

    public void setEmpBirthDate(String empBirthDate) {
        this.empBirthDate = empBirthDate;
    }

    public void setEmpIcon(String empIcon) {
        this.empIcon = empIcon;
    }

    public void setEmpId(String empId) {
        this.userId = empId;
    }

    public void setEmpName(String empName) {
        this.empName = empName;
    }

    public String getEmpEmail() {
        return empEmail;
    }

    public void setEmpEmail(String empEmail) {
        this.empEmail = empEmail;
    }

    public String getEmpEmpId() {
        return empEmpId;
    }

    public void setEmpEmpId(String empEmpId) {
        this.empEmpId = empEmpId;
    }

    public boolean isWished() {
        return isWished;
    }

    public void setWished(boolean wished) {
        isWished = wished;
    }

    public Integer getCompletedYears() {
        return completedYears;
    }

    public void setCompletedYears(Integer completedYears) {
        this.completedYears = completedYears;
    }
}
