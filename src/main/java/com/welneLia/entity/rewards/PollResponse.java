/*
 * Gson fills the vote answer: a success flag, a message and the updated options. The defaults
 * stand when keys are absent, so a missing flag reads as failure.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer of a poll vote (poll_submission): the poll's options with their new counts.
 */
public class PollResponse implements Serializable {
    @SerializedName("success")
    private boolean success = false;

    @SerializedName("info")
    private String info = "";

    /**
     * Starts empty, so an answer without options still gives a list.
     */
    @SerializedName("options")
    private ArrayList<NewsfeedData.PollOptions> pollOptions = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getInfo() {
        return info;
    }

    public ArrayList<NewsfeedData.PollOptions> getPollOptions() {
        return pollOptions;
    }
}
