/*
 * Gson target for the user-details reply after an OTP login, holding account fields, the auth
 * token, a nested Corporate and access settings. Most fields start as "" or 0, so missing keys
 * read as empty, but success and defaultLanguage start as null. Only error and success have
 * setters; the other fields can't be changed after deserialization.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;
import com.welneLia.entity.user.Corporate;

import java.io.Serializable;

public class LoginWithOtpUserDetailsModel implements Serializable {

    /**
     * Boxed and null by default, so isSuccess returns null when the key is absent, and unboxing
     * that to a boolean throws NullPointerException.
     */
    @SerializedName("success")
    private Boolean success = null;

    @SerializedName("error")
    private String error = "";

    @SerializedName("id")
    private String userId = "";

    @SerializedName("email")
    private String emailId = "";

    @SerializedName("authentication_token")
    private String authToken = "";

    @SerializedName("age")
    private int age = 0;

    @SerializedName("phone_without_country_code")
    private String phoneNo = "";

    @SerializedName("phone_code")
    private String phoneCode = "";

    /**
     * The JSON key "corporate_name" lands in the field called name, so getName returns the
     * corporate name, not the user's; the user's name is in userName, read from "full_name".
     */
    @SerializedName("corporate_name")
    private String name = "";

    @SerializedName("employeeID")
    private String employeeID = "";

    @SerializedName("full_name")
    private String userName = "";

    @SerializedName("gender")
    private String gender = "";

    @SerializedName("corporate_id")
    private String corporate_id = "";

    /**
     * Starts as a new Corporate, so getCorporate is not null when the key is absent.
     */
    @SerializedName("corporate")
    private Corporate corporate = new Corporate();

    @SerializedName("sign_in_count")
    private int signInCount;

    @SerializedName("default_language")
    private String defaultLanguage;

    @SerializedName("module_access")
    private int moduleAccess = 0;


    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getCorporate_id() {
        return corporate_id;
    }

    public String getAuthToken() {
        return authToken;
    }

    public int getAge() {
        return age;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getUserName() {
        return userName;
    }

    public String getGender() {
        return gender;
    }

    public String getEmailId() {
        return emailId;
    }

    public Corporate getCorporate() {
        return corporate;
    }

    public String getEmployeeID() {
        return employeeID;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public int getModuleAccess() {
        return moduleAccess;
    }
}
