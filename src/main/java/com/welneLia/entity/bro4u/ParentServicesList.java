/*
 * Groups a titled parent service, its image id and the ChildServicesList entries under it, and is
 * serializable so the whole tree can be passed as one object.
 */
package com.welneLia.entity.bro4u;

import java.io.Serializable;
import java.util.ArrayList;

public class ParentServicesList implements Serializable {

    private String title;
    private int serviceImageId;
    private ArrayList<ChildServicesList> childServicesLists;

    public ParentServicesList(String title, ArrayList<ChildServicesList> csl, int serviceImageId) {
        this.title = title;
        // Stores the caller's list reference as it is, so later changes made through either
        // reference show up in both places; the setter and getter share the list the same way.
        this.childServicesLists = csl;
        this.serviceImageId = serviceImageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public int getServiceImageId() {
        return serviceImageId;
    }

    public void setServiceImageId(int serviceImageId) {
        this.serviceImageId = serviceImageId;
    }

    public ArrayList<ChildServicesList> getChildServicesLists() {
        return childServicesLists;
    }

    public void setChildServicesLists(ArrayList<ChildServicesList> childServicesLists) {
        this.childServicesLists = childServicesLists;
    }
}
