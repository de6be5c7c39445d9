/*
 * Serves as the Gson target for a deal details response, with a status flag, an error string and
 * output_params parsed into an OutputParams. Keys absent from the JSON leave false, an empty
 * string and a new OutputParams.
 */
package com.welneLia.entity.dineoutUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DineoutDealDetails implements Serializable {

    @SerializedName("status")
    private Boolean status = false;

    /**
     * Here the key is err_msg, not the error_msg used by the cancel and time slot responses.
     */
    @SerializedName("err_msg")
    private String errString = "";

    public String getErrString() {
        return errString;
    }

    public void setErrString(String errString) {
        this.errString = errString;
    }

    @SerializedName("output_params")
    private OutputParams outputParams = new OutputParams();

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public OutputParams getOutputParams() {
        return outputParams;
    }

    public void setOutputParams(OutputParams outputParams) {
        this.outputParams = outputParams;
    }

}
