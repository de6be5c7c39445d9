/*
 * Serves as the Gson target for a time slot response: a status flag, output_params mapped to a
 * TimeList, and error_msg. When those keys are absent, the defaults of false, a new TimeList and
 * an empty string remain. Unlike the other Dineout classes here, it does not implement
 * Serializable.
 */
package com.welneLia.entity.dineoutUtils;

import com.google.gson.annotations.SerializedName;

public class DineoutTimeSlots {

    @SerializedName("status")
    private Boolean status = false;

    @SerializedName("output_params")
    private TimeList outputParams = new TimeList();

    @SerializedName("error_msg")
    private String errorMsg = "";

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public TimeList getOutputParams() {
        return outputParams;
    }

    public void setOutputParams(TimeList outputParams) {
        this.outputParams = outputParams;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
