/*
 * Groups InsuranceProduct items under a header string and a list of member strings, mapped from
 * JSON through Gson and made Parcelable so the whole group can travel between Android components.
 * Each list is written as a presence byte followed by the list, and each product inside is written
 * through its own writeToParcel and rebuilt through its CREATOR. The private constructor must read
 * in the same order that writeToParcel writes.
 */
package com.welneLia.kotlin.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PremiumProductResponse implements Parcelable {

    @SerializedName("groupHeader")
    private String groupHeader;
    /**
     * Both lists default to null, so a response missing either key leaves that list null, and the
     * Parcel code keeps that null.
     */
    @SerializedName("groupMembers")
    private List<String> groupMembers = null;
    @SerializedName("products")
    private ArrayList<InsuranceProduct> products = null;

    public String getGroupHeader() {
        return groupHeader;
    }

    public void setGroupHeader(String groupHeader) {
        this.groupHeader = groupHeader;
    }

    public List<String> getGroupMembers() {
        return groupMembers;
    }

    public void setGroupMembers(List<String> groupMembers) {
        this.groupMembers = groupMembers;
    }

    public ArrayList<InsuranceProduct> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<InsuranceProduct> products) {
        this.products = products;
    }

    /**
     * The order of reads is header, members flag plus list, then products flag plus list, matching
     * writeToParcel.
     */
    private PremiumProductResponse(Parcel in) {
        groupHeader = in.readString();
        // Only 0x01 counts as present here, so any other byte leaves the list null.
        if (in.readByte() == 0x01) {
            groupMembers = new ArrayList<String>();
            // readList appends into the list just created. The class loader lets each element be
            // rebuilt; for products, each InsuranceProduct comes back through its CREATOR.
            in.readList(groupMembers, String.class.getClassLoader());
        } else {
            groupMembers = null;
        }
        if (in.readByte() == 0x01) {
            products = new ArrayList<InsuranceProduct>();
            in.readList(products, InsuranceProduct.class.getClassLoader());
        } else {
            products = null;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(groupHeader);
        if (groupMembers == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList writes the size and then each element by its type, so a null list has to
            // be caught first and marked with 0x00.
            dest.writeList(groupMembers);
        }
        if (products == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(products);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this exact public static field by name when it unparcels the object.
     */
    public static final Parcelable.Creator<PremiumProductResponse> CREATOR = new Parcelable.Creator<PremiumProductResponse>() {
        @Override
        public PremiumProductResponse createFromParcel(Parcel in) {
            return new PremiumProductResponse(in);
        }

        @Override
        public PremiumProductResponse[] newArray(int size) {
            return new PremiumProductResponse[size];
        }
    };
}
