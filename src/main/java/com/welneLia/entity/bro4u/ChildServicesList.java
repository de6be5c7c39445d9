/*
 * A serializable entry for one child service that holds a title, an int image id and a link, with
 * getters and setters.
 */
package com.welneLia.entity.bro4u;

import java.io.Serializable;

public class ChildServicesList implements Serializable {
    private int id = 0;
    private String childTitle;
    private int subServiceImageId;
    private String link;

    /**
     * The id argument is not assigned, so id stays 0 until setId is called.
     */
    public ChildServicesList(int id, String childTitle, int subServiceImageId, String link) {
        this.childTitle = childTitle;
        this.subServiceImageId = subServiceImageId;
        this.link = link;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSubServiceImageId() {
        return subServiceImageId;
    }

    public void setSubServiceImageId(int subServiceImageId) {
        this.subServiceImageId = subServiceImageId;
    }

    public String getChildTitle() {
        return childTitle;
    }

    public void setChildTitle(String childTitle) {
        this.childTitle = childTitle;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
