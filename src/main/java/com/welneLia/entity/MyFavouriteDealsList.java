/*
 * Response wrapper for a favourite-deals request, decoded by Gson: a status flag, a general list
 * under data, vendor lists under ac_vendors and dineout_vendors, an updated date and a page count.
 * The constructor gives every field a non-null default, so absent keys leave empty lists, an empty
 * date and a page count of 0.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MyFavouriteDealsList implements Serializable {
/**
 * The JSON key status fills a field named success, which is read through isSuccess().
 */
@SerializedName("status")
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getUpdatedDate() {
        return updatedDate;
    }

    public ArrayList<MyFavouriteDealsListArray> getMyFavouriteDealsList() {
        return myFavouriteDealsList;
    }

    public void setMyFavouriteDealsList(ArrayList<MyFavouriteDealsListArray> myFavouriteDealsList) {
        this.myFavouriteDealsList = myFavouriteDealsList;
    }

    public void setUpdatedDate(String updatedDate) {
        this.updatedDate = updatedDate;
    }

    @SerializedName("data")
    private ArrayList<MyFavouriteDealsListArray> myFavouriteDealsList;

    public ArrayList<DealDetails> getMyACDealDetails() {
        return myACDealDetails;
    }

    public void setMyACDealDetails(ArrayList<DealDetails> myACDealDetails) {
        this.myACDealDetails = myACDealDetails;
    }

    /**
     * Unlike the other two lists, this one holds full DealDetails objects rather than
     * MyFavouriteDealsListArray entries.
     */
    @SerializedName("ac_vendors")
    private ArrayList<DealDetails> myACDealDetails;

    @SerializedName("updated_date")
    private String updatedDate;

    /**
     * Stored exactly as received; this class does no paging of its own.
     */
    @SerializedName("page_count")
    private int pageCount;


    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public ArrayList<MyFavouriteDealsListArray> getMyDineoutDealsDetails() {
        return myDineoutDealsDetails;
    }

    public void setMyDineoutDealsDetails(ArrayList<MyFavouriteDealsListArray> myDineoutDealsDetails) {
        this.myDineoutDealsDetails = myDineoutDealsDetails;
    }

    @SerializedName("dineout_vendors")
    private ArrayList<MyFavouriteDealsListArray> myDineoutDealsDetails;

    public MyFavouriteDealsList(){
        success=false;
        myFavouriteDealsList = new ArrayList<MyFavouriteDealsListArray>();
        myACDealDetails = new ArrayList<DealDetails>();
        updatedDate= "";
        pageCount=0;
        myDineoutDealsDetails = new ArrayList<>();
    }
}
