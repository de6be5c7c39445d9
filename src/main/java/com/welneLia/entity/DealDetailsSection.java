/*
 * Holds one section id and name parsed from the "id" and "name" keys, which default to 0 and ""
 * when absent.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealDetailsSection implements Serializable{
    @SerializedName("id")
    private  int sectionId = 0;

    @SerializedName("name")
    private String sectionName = "";

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }
}
