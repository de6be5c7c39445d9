/*
 * Gson target for the submission response, mapping the success, weightage and info keys. The
 * fields are boxed types, so a key absent from the response stays null, which CheckListActivity
 * checks before using weightage.
 */
package com.welneLia.kotlin.health.testscore;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionSubmission implements Serializable {

    @SerializedName("success")
    private Boolean success;
    @SerializedName("weightage")
    private Double weightage;
    @SerializedName("info")
    private String info;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Double getWeightage() {
        return weightage;
    }

    public void setWeightage(Double weightage) {
        this.weightage = weightage;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
