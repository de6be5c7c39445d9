/*
 * Gson target for one page of a listing: a success flag, record and page totals, a list of
 * MonetaryAwards and an info string, each with a getter and setter.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HallOfFameModel implements Serializable {

    @SerializedName("success")
    private Boolean success = false;

    /**
     * Has no initializer, so it is null when the key is absent, unlike total_pages, which starts
     * at 0.
     */
    @SerializedName("total_records")
    private Integer total_records;

    @SerializedName("total_pages")
    private Integer total_pages = 0;

    /**
     * Also has no initializer, so a reply without this key leaves the list null.
     */
    @SerializedName("monetary_awards")
    private List<MonetaryAwards> monetary_awards;

    @SerializedName("info")
    private String info = "";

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

    public void setMonetary_awards(List<MonetaryAwards> monetary_awards) {
        this.monetary_awards = monetary_awards;
    }

    public List<MonetaryAwards> getMonetary_awards() {
        return monetary_awards;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
