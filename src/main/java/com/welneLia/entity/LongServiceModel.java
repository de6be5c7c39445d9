/*
 * Gson target for one page of long-service users, with a success flag, totals, an info string and
 * two booleans that control wishing.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LongServiceModel implements Serializable {

    @SerializedName("success")
    private Boolean success = false;

    /**
     * Has no initializer, so it is null when the key is absent, while total_pages starts at 0.
     */
    @SerializedName("total_records")
    private Integer total_records;

    @SerializedName("total_pages")
    private Integer total_pages = 0;

    @SerializedName("user_details")
    private List<LongServiceUsers> users = new ArrayList<>();

    @SerializedName("info")
    private String info = "";

    /**
     * Primitive, so an absent key leaves it false rather than null, unlike the boxed success flag.
     */
    @SerializedName("longServiceOnTheDayOfAnniversary")
    private boolean canOnlyWishIfToday = false;

    /**
     * Also primitive and false by default; its getter uses the isHideWishButton form.
     */
    @SerializedName("hide_wishbutton_in_walls_mobile")
    private boolean hideWishButton = false;

    public boolean isCanOnlyWishIfToday() {
        return canOnlyWishIfToday;
    }

    public void setCanOnlyWishIfToday(boolean canOnlyWishIfToday) {
        this.canOnlyWishIfToday = canOnlyWishIfToday;
    }

    /**
     * Accepts null because the field is boxed, and getSuccess then returns null.
     */
    public void setSuccess(Boolean success) {
    this.success = success;
}

    public Boolean getSuccess() {
        return success;
    }

    public void setTotal_records(Integer total_records) {
        this.total_records = total_records;
    }

    public Integer getTotal_records() {
        return total_records;
    }

    public void setTotal_pages(Integer total_pages) {
        this.total_pages = total_pages;
    }

    public Integer getTotal_pages() {
        return total_pages;
    }

    public void setUsers(List<LongServiceUsers> users) {
        this.users = users;
    }

    public List<LongServiceUsers> getUsers() {
        return users;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public boolean isHideWishButton() {
        return hideWishButton;
    }

    public void setHideWishButton(boolean hideWishButton) {
        this.hideWishButton = hideWishButton;
    }
}
