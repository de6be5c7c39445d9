/*
 * A Gson wrapper for the hall of fame filter groups; when their keys are absent, success stays
 * false and the list stays empty.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The hall of fame filter groups (/get_monetary_filters).
 */
public class HallOfFameFilterResponse implements Serializable {
    @SerializedName("success")
    private Boolean success = false;
    @SerializedName("filter_list")
    private List<HallOfFameFilterList> filterList = new ArrayList<>();

    public Boolean getSuccess() {
        return success;
    }

    public List<HallOfFameFilterList> getFilterList() {
        return filterList;
    }
}
