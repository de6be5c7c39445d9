/*
 * Plain model for one navigation menu entry. It holds a display name, an icon as an int, a
 * position index, flags for a play marker, bold text and expandability, and a list of Sections
 * children. It has no JSON keys; callers fill it through setters.
 */
package com.welneLia.entity;

import java.util.ArrayList;
import java.util.List;

public class NavigationItem {

    private String name;
    private int icon;
    private boolean playVisible = false;
    private int navItemIndex;
    private boolean makeBold = false;
    private boolean isExpandable = false;


    /**
     * Starts empty, so a plain item still returns a usable list. isExpandable is set on its own
     * and is never derived from whether this list has entries.
     */
    private List<Sections> subItems = new ArrayList<>();

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }


    public int getNavItemIndex() {
        return navItemIndex;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayVisible(boolean isVisible) {
        this.playVisible = isVisible;
    }

    public boolean getPlayVisible() {
        return playVisible;
    }

    public void setNavItemIndex(int navItemIndex)
    {
        this.navItemIndex = navItemIndex;
    }

    public boolean getMakeBold() {
        return makeBold;
    }

    public void setMakeBold(boolean makeBold) {
        this.makeBold = makeBold;
    }

    public boolean isExpandable() {
        return isExpandable;
    }

    public void setExpandable(boolean expandable) {
        isExpandable = expandable;
    }

    public List<Sections> getSubItems() {
        return subItems;
    }

    public void setSubItems(List<Sections> subItems) {
        this.subItems = subItems;
    }
}
