/*
 * Has the same shape and keys as DealDetailsSection. Its getters are named getSubSectionId and
 * getSubSectionName, while the fields keep the section names.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DealDetailsSubSection implements Serializable {
    @SerializedName("id")
    private  int sectionId = 0;

    @SerializedName("name")
    private String sectionName = "";

    public int getSubSectionId() {
        return sectionId;
    }

    public String getSubSectionName() {
        return sectionName;
    }
}
