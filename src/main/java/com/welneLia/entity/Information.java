/*
 * Gson target holding phone, email and password entries as string lists, plus one card id. It has
 * no setters, so its values come only from deserialization; the lists start empty and the card id
 * starts as "".
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Information implements Serializable {
    @SerializedName("phone")
    private ArrayList<String> phoneNo=new ArrayList<>();

    @SerializedName("email")
    private ArrayList<String> emailId=new ArrayList<>();

    @SerializedName("card_id")
    private String card_id="";

    @SerializedName("password")
    private ArrayList<String> password=new ArrayList<>();

    public ArrayList<String> getPhoneNo() {
        return phoneNo;
    }

    public ArrayList<String> getEmailId() {
        return emailId;
    }

    public String getCardId() {
        return card_id;
    }

    public ArrayList<String> getPassword() {
        return password;
    }
}
