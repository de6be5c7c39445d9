/*
 * Plain holder for one stored notification: an int id, deal id, image URL, title, description,
 * target activity name, status string, display id, read status and creation time. It carries no
 * Gson annotations, and each field is written through its setter and read through its getter.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class SaveNotification implements Serializable {
    private int id;
    private String dealId = "";
    private String imgUrl = "";
    private String notiTitle = "";
    private String notiDesc = "";
    private String targetActivity = "";
    /**
     * Defaults to "1000" and is held as a string; no code here interprets it.
     */
    private String status = "1000";
    private String dispId = "";

    public int getNotiReadStatus() {
        return notiReadStatus;
    }

    /**
     * Read status kept as an int, 0 until setNotiReadStatus is called.
     */
    private int notiReadStatus = 0;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNotiDesc() {
        return notiDesc;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public String getDealId() {
        return dealId;
    }

    public String getStatus() {
        return status;
    }

    public String getTargetActivity() {
        return targetActivity;
    }

    public int getId() {
        return id;
    }

    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    public void setDispId(String dispId) {
        this.dispId = dispId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNotiDesc(String notiDesc) {
        this.notiDesc = notiDesc;
    }

    public void setNotiReadStatus(int notiReadStatus) {
        this.notiReadStatus = notiReadStatus;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTargetActivity(String targetActivity) {
        this.targetActivity = targetActivity;
    }

    public String getDispId() {
        return dispId;
    }

    /**
     * Creation time as a long, 0 until setCreatedAt is called; its unit is whatever the caller
     * stores.
     */
    private long createdAt = 0;

    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
