/*
 * Holds one contact record that Gson fills from JSON, with each field mapped to its JSON key by
 * @SerializedName. The no-argument constructor gives every string an empty value and userProcessId
 * the value -1. Gson uses that constructor, so any key missing from the JSON keeps its default.
 * The other two constructors set only the name, the email and (in one of them) empId.
 */
package com.welneLia.utils.chipView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimpleContact implements Serializable {

    @SerializedName("id")
    private int userId;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String userIcon;
    @SerializedName("employeeID")
    private String empId;
    @SerializedName("email")
    private String email;
    @SerializedName("designation")
    private String designation;
    @SerializedName("business_unit")
    private String department;
    @SerializedName("userlocation")
    private String userLocation;

    @SerializedName("user_process_id")
    private int userProcessId;

    /**
     * This constructor also sets fields that are declared further down. This works because field
     * declarations without initializers do not reset them. For example, JSON without
     * "user_process_id" leaves the value at -1.
     */
    public SimpleContact() {
        userId = 0;
        name = "";
        userIcon = "";
        empId = "";
        email = "";
        designation = "";
        department = "";
        userLocation = "";
        userProcessId = -1;
        grade = "";
        userProcessName = "";
        jobFunctionDescription = "";
        dept = "";
        dateOfJoining = "";
        projectName = "";
        employeeClass = "";
        managerName = "";
        nickname = "";
    }

    @SerializedName("grade")
    private String grade;
    @SerializedName("userprocessname")
    private String userProcessName;
    @SerializedName("job_function_description")
    private String jobFunctionDescription;
    @SerializedName("dept")
    private String dept;
    @SerializedName("doj")
    private String dateOfJoining;
    @SerializedName("project_name")
    private String projectName;
    @SerializedName("empl_class")
    private String employeeClass;

    @SerializedName("manager_name")
    private String managerName;

    @SerializedName("nickname")
    private String nickname;

    /**
     * Fields not set here stay null, and userId and userProcessId stay 0 rather than -1.
     */
    public SimpleContact(int drawable, String Name, String Email) {
        this.name = Name;
        this.email = Email;
    }

    /**
     * The id string is stored as empId, not as the int userId.
     */
    public SimpleContact(String id, String name, String email , int dummy) {
        this.name = name;
        this.email = email;
        this.empId = id;
    }

    public int getUserProcessId() {
        return userProcessId;
    }

    public void setUserProcessId(int userProcessId) {
        this.userProcessId = userProcessId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getEmpId() {
        return empId;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gives the same value as getName.
     */
    public String getUser() {
        return getName();
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getUserLocation() {
        return userLocation;
    }

    public void setUserLocation(String userLocation) {
        this.userLocation = userLocation;
    }
}
