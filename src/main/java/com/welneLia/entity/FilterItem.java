/*
 * Filter option that Android components can pass to each other as a Parcelable. writeToParcel
 * flattens the id, name, checked flag and tag list, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Changing the order on one side without the other
 * would mix up the fields.
 */
package com.welneLia.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FilterItem implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FilterItem> CREATOR = new Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel in) {
            return new FilterItem(in);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };

    private String id;

    private String filter_Name;

    private boolean idChecked;

    private List<String> dineoutTags;

    /**
     * A new item has id "0", an empty name, is unchecked and has an empty, non-null tag list.
     */
    public FilterItem() {
        this.id="0";
        this.filter_Name="";
        this.idChecked=false;
        this.dineoutTags = new ArrayList<>();
    }

    protected FilterItem(Parcel in) {
        id = in.readString();
        filter_Name = in.readString();
        // The flag travels as a byte: writeToParcel stores 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        idChecked = in.readByte() != 0;
        // The list must exist before readList, which appends into it.
        dineoutTags = new ArrayList<>();
        in.readList(dineoutTags, List.class.getClassLoader());
    }

    public String getId() {
        return id;
    }

    public String getFilter_Name() {
        return filter_Name;
    }

    public boolean isIdChecked() {
        return idChecked;
    }

    public void setFilter_Name(String filter_Name) {
        this.filter_Name = filter_Name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdChecked(boolean idChecked) {
        this.idChecked = idChecked;
    }

    public List<String> getDineoutTags() {
        return dineoutTags;
    }

    public void setDineoutTags(List<String> dineoutTags) {
        this.dineoutTags = dineoutTags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(filter_Name);
        dest.writeByte((byte) (idChecked ? 1 : 0));
        dest.writeList(dineoutTags);
    }
}
