/*
 * Gson target for a reply with a success flag and a list of invitation banners. Each BannerList
 * item holds a type, which starts as "3", and a banner string. HomeDeals reuses this nested class
 * for its own banner list.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class InviteBanner implements Serializable {
    @SerializedName("success")
    private boolean success=false;

    @SerializedName("banner_for_invitation")
    private java.util.ArrayList<BannerList> bannerLists=new java.util.ArrayList<>();

    public ArrayList<BannerList> getBannerLists() {
        return bannerLists;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setBannerLists(ArrayList<BannerList> bannerLists) {
        this.bannerLists = bannerLists;
    }

    public  static class BannerList implements Serializable{
        @SerializedName("type")
        private String type = "3";

        /**
         * The item's string uses the same JSON key as the outer list, "banner_for_invitation", so
         * that name appears at both levels of the reply.
         */
        @SerializedName("banner_for_invitation")
        private String  inviteBanner = "";

        public BannerList(){

        }

        public String getType() {
            return type;
        }

        public String getInviteBanner() {
            return inviteBanner;
        }

        public void setInviteBanner(String inviteBanner) {
            this.inviteBanner = inviteBanner;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
