/*
 * Maps a response with a "recent_views" list of DealDetails and a "dineout_vendor" list of id-only
 * DineoutIds entries.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RecentDeals implements Serializable {

    /**
     * Neither list has an initialiser, so both getters return null when their key is absent.
     */
    @SerializedName("recent_views")
    private ArrayList<DealDetails> acDealList;

    @SerializedName("dineout_vendor")
    private ArrayList<DineoutIds> dineIdList;


    public ArrayList<DealDetails> getAcDealList() {
        return acDealList;
    }

    public void setAcDealList(ArrayList<DealDetails> acDealList) {
        this.acDealList = acDealList;
    }

    public ArrayList<DineoutIds> getDineIdList() {
        return dineIdList;
    }

    public void setDineIdList(ArrayList<DineoutIds> dineIdList) {
        this.dineIdList = dineIdList;
    }

    /**
     * Inner (non-static) class holding only an int id, which stays 0 when "id" is missing.
     */
    public class DineoutIds implements Serializable {
        @SerializedName("id")
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
