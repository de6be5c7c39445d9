/*
 * Groups a section name, its DealDetails children and an int position; unlike the other entities
 * it is not Serializable and has no Gson annotations.
 */
package com.welneLia.entity;

import java.util.ArrayList;

public class SectionParentData {
    private String name = "";
    private ArrayList<DealDetails> sectionChildData = new ArrayList<>();
    /**
     * Defaults to 0 until setPos is called; nothing here checks its range.
     */
    private int pos = 0;

    public String getName() {
        return name;
    }

    public ArrayList<DealDetails> getSectionChildData() {
        return sectionChildData;
    }

    public int getPos() {
        return pos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSectionChildData(ArrayList<DealDetails> sectionChildData) {
        this.sectionChildData = sectionChildData;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
