package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One hall of fame filter group: its type ("Location", "Process" ...) and the options offered.
 */
public class HallOfFameFilterList implements Serializable {
    @SerializedName("type_name")
    private String typeName;
    @SerializedName("filter_list")
    private List<String> filterList;

    public String getTypeName() {
        return typeName;
    }

    public List<String> getFilterList() {
        return filterList;
    }
}
