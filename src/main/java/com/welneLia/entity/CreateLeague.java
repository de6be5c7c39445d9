/*
 * Gson model of a league-creation reply: a string "success" flag defaulting to "false", an "info"
 * message and a "pass_code". The accessors carry a League prefix the fields lack; for example,
 * getLeaguePassCode reads passCode.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CreateLeague implements Serializable {
    @SerializedName("success")
    private String success="false";

    /**
     * info and passCode have no initializer, so they stay null when their keys are absent.
     */
    @SerializedName("info")
    private String info ;

    @SerializedName("pass_code")
    private String passCode ;

    public String getLeagueSuccess() {
        return success;
    }

    public void setLeagueSuccess(String success) {
        this.success = success;
    }

    public String getLeagueInfo() {
        return info;
    }

    public void setLeagueInfo(String information) {
        this.info = information;
    }

    public String getLeaguePassCode() {
        return passCode;
    }

    public void setLeaguePassCode(String code) {
        this.passCode = code;
    }

}
