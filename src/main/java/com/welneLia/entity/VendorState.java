/*
 * Mutable record of a vendor id string, a numeric id and an integer state starting at 0, read and
 * set only through its accessors, with no JSON keys or parsing of its own.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class VendorState implements Serializable {
    private String vendorId = "";
    private int id;
    private int state=0;


    public int getId() {
        return id;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int getState() {
        return state;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }



}
