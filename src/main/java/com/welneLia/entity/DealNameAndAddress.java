/*
 * Carries only the "id", "name" and "locations" keys of a deal, the same keys DealDetails maps to
 * id, dealTitle and addresses. Each field starts empty when its key is absent.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DealNameAndAddress implements Serializable {

    @SerializedName("id")
    private String id = "";

    @SerializedName("name")
    private String dealTitle = "";

    @SerializedName("locations")
    private List<Address> addresses = new ArrayList<>();

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<Address> getAddresses() {
        return addresses;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public String getId() {
        return id;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public void setId(String id) {
        this.id = id;
    }
}
