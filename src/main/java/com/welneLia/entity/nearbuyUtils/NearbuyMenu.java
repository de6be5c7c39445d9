/*
 * Holds one menu entry, a title and its content text, which Gson maps from the "title" and
 * "content" keys. Neither field has a default, so an absent key leaves it null.
 */
package com.welneLia.entity.nearbuyUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NearbuyMenu implements Serializable {
    @SerializedName("title")
    private String menuTitle;
    @SerializedName("content")
    private String menuContents;

    public String getMenuTitle() {
        return menuTitle;
    }

    public void setMenuTitle(String menuTitle) {
        this.menuTitle = menuTitle;
    }

    public String getMenuContents() {
        return menuContents;
    }

    public void setMenuContents(String menuContents) {
        this.menuContents = menuContents;
    }
}
