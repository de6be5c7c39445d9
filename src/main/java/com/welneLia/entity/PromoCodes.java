/*
 * Maps a promo-code response through Gson: a success string, a list of code strings, an info
 * message, an image list, an online flag and one nested PromoCodesData read from
 * "complementary_voucher". Every field is initialised, so absent keys yield "true", empty strings,
 * empty lists, false or a fresh PromoCodesData.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PromoCodes implements Serializable {

    /**
     * Kept as a string, so callers compare text such as "true" rather than a boolean; it reads
     * "true" even when the key is missing.
     */
    @SerializedName("success")
    private String success = "true";

   @SerializedName("promo_code")
    private ArrayList<String> promo_code = new ArrayList<>();

    @SerializedName("info")
    private String info = "";

    @SerializedName("pvr_images")
    private ArrayList<String> hta_images = new ArrayList<>();

    @SerializedName("online")
    private boolean onlineDeal = false;

    @SerializedName("complementary_voucher")
    private PromoCodesData promoCodesData = new PromoCodesData();

    public boolean isOnlineDeal() {
        return onlineDeal;
    }

    public String getInfo() {
        return info;
    }

    public String getSuccess() {
        return success;
    }

    /**
     * Returns the list read from "promo_code"; there is no separate zones field behind this
     * getter.
     */
    public ArrayList<String> getZones() {
        return promo_code;
    }

    public ArrayList<String> getHta_images() {
        return hta_images;
    }

    public void setHta_images(ArrayList<String> hta_images) {
        this.hta_images = hta_images;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setPromo_code(ArrayList<String> promo_code) {
        this.promo_code = promo_code;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setOnlineDeal(boolean onlineDeal) {
        this.onlineDeal = onlineDeal;
    }

    public PromoCodesData getPromoCodesData() {
        return promoCodesData;
    }

    public void setPromoCodesData(PromoCodesData promoCodesData) {
        this.promoCodesData = promoCodesData;
    }
}
