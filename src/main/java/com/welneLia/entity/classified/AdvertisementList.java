package com.welneLia.entity.classified;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A classified ad listed among the deals: title, price text, image addresses and position (as
 * text, parsed by the deal list for distances).
 */
public class AdvertisementList implements Serializable {
    @SerializedName("title")
    private String title = "";

    @SerializedName("price")
    private String price = "";

    @SerializedName("images")
    private List<String> images = new ArrayList<>();

    @SerializedName("lat")
    private String lat = "0";

    @SerializedName("long")
    private String lng = "0";

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getImages() {
        return images;
    }

    public String getLat() {
        return lat;
    }

    public String getLong() {
        return lng;
    }
}
