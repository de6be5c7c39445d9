/*
 * Holds a Gson-mapped form submission reply, with the success flag, message and info object each
 * bound to its JSON key and read back through plain getters.
 */
package com.welneLia.kotlin.personalLoan.form.model;

import com.google.gson.annotations.SerializedName;

public class FormSubmissionResponse {
    @SerializedName("success")
    public boolean success;

    @SerializedName("message")
    public String  message;

    @SerializedName("info")
    public Info    info;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Info getInfo() {
        return info;
    }

}
