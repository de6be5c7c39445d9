/*
 * Minimal favourite-deal entry decoded by Gson and not Serializable; the key api_key fills the
 * field api_type, read by getApiType(), and vendor_id fills ac_vendor_id, read by getVendorId().
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

public class MyFavouriteDealsListArray {

    public void setId(int Id) {
        this.id = Id;
    }

    public int getId() {
        return id;
    }

    public int getApiType() {
        return api_type;
    }

    public void setApiType(int apiType) {
        this.api_type = apiType;
    }

    @SerializedName("id")
    private int id;

    @SerializedName("api_key")
    private int api_type;

    @SerializedName("vendor_id")
    private int ac_vendor_id;

    /**
     * All three ints start at 0, the same value Java would give them.
     */
    public MyFavouriteDealsListArray(){
        id=0;

        api_type=0;
        ac_vendor_id=0;
    }

    public int getVendorId() {
        return ac_vendor_id;
    }

    public void setVendorId(int vendorId) {
        this.ac_vendor_id = vendorId;
    }

}
