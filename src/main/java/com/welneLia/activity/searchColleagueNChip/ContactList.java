/*
 * Holds a Gson-parsed reply from a contact search: a success flag, the matched SimpleContact list,
 * an info string and an optional raw config object.
 */
package com.welneLia.activity.searchColleagueNChip;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.welneLia.utils.chipView.SimpleContact;

import java.io.Serializable;
import java.util.ArrayList;

public class ContactList implements Serializable {

    @SerializedName("success")
    private final boolean success;

    @SerializedName("results")
    private final ArrayList<SimpleContact> simpleContacts;

    @SerializedName("info")
    private final String info;

    @SerializedName("config")
    private JsonObject config;

    public JsonObject getConfig() {
        return config;
    }

    /**
     * Gson uses this no-argument constructor, so a key missing from the reply leaves its default:
     * failure, an empty list, empty info and a null config.
     */
    public ContactList() {
        success = false;
        simpleContacts = new ArrayList<>();
        info = "";
        config = null;
    }


    public ArrayList<SimpleContact> getSimpleContacts() {
        return simpleContacts;
    }

    public String getInfo() {
        return info;
    }

    public boolean isSuccess() {
        return success;
    }
}
