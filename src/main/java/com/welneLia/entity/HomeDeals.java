/*
 * Gson target that pairs the invitation banners, stored as InviteBanner.BannerList items, with the
 * deal list found under the "array" key. Both lists start empty, so the getters return a non-null
 * list unless a setter or the JSON supplies null.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeDeals implements Serializable {

    @SerializedName("banner_for_invitation")
    private ArrayList<InviteBanner.BannerList> bannerList=new ArrayList<>();

    @SerializedName("array")
    private ArrayList<DealDetails> dealDetailsList=new ArrayList<>();

    public java.util.ArrayList<InviteBanner.BannerList> getBannerList() {
        return bannerList;
    }

    public ArrayList<DealDetails> getDealDetailsList() {
        return dealDetailsList;
    }

    public void setBannerList(ArrayList<InviteBanner.BannerList> bannerList) {
        this.bannerList = bannerList;
    }

    public void setDealDetailsList(ArrayList<DealDetails> dealDetailsList) {
        this.dealDetailsList = dealDetailsList;
    }
}
