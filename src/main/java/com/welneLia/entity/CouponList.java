/*
 * Holds one coupon code with its id, a vendor id stored as a string, and a count. count starts at
 * 1, not 0, so a new entry counts as one coupon until setCount changes it.
 */
package com.welneLia.entity;

import java.io.Serializable;

public class CouponList implements Serializable {
    private int id=0;
    private String coupon="";
    private String vendorId="";
     private int count=1;

    public int getId() {
        return id;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getVendorId() {
        return vendorId;
    }

    public int getCount() {
        return count;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
