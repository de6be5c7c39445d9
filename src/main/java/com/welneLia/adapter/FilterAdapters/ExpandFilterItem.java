/*
 * Holds one titled group of FilterItem entries, a section of the expandable filter list. Java
 * serialization of it also serializes the item list, so those items must be serializable too.
 */
package com.welneLia.adapter.FilterAdapters;

import com.welneLia.entity.FilterItem;

import java.io.Serializable;
import java.util.List;

public class ExpandFilterItem implements Serializable {
    private String sectionName;
    private List<FilterItem> fItems;

    public ExpandFilterItem(String name, List<FilterItem> items) {
        fItems = items;
        sectionName = name;
    }

    public List<FilterItem> getfItems() {
        return fItems;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setfItems(List<FilterItem> fItems) {
        this.fItems = fItems;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }
}
