/*
 * Maps one section of a response: its "id" kept as a string, its "name", and the "businesses"
 * array read as DealDetails.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SectionDeals implements Serializable {
    @SerializedName("id")
    private String sectionId = "";

    @SerializedName("name")
    private String sectionName = "";

    /**
     * Starts empty and has no setter, so it changes only through deserialization or by editing the
     * returned list.
     */
    @SerializedName("businesses")
        private List<DealDetails> dealDetailsList = new ArrayList<>();

    public String getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public List<DealDetails> getDealDetailsList() {
        return dealDetailsList;
    }
}
