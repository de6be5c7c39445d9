/*
 * Plain record of click totals per section and user, with package-private fields and matching
 * getters and setters. Nothing here increments totalClicks; callers read the current value,
 * compute the new one and store it through setTotalClicks.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class SectionClickCounter implements Serializable {

    /**
     * Package-private fields, so classes in this package may change them without going through the
     * setters.
     */
    int id;

    public int getId() {
        return id;
    }

    int sectionId = 0;
    String sectionName = "";
    int totalClicks = 0;
    String userId = "";

    public int getSectionId() {
        return sectionId;
    }

    public int getTotalClicks() {
        return totalClicks;
    }

    public String getSectionName() {
        return sectionName;
    }

    public String getUserId() {
        return userId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public void setTotalClicks(int totalClicks) {
        this.totalClicks = totalClicks;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
