/*
 * Parcelable pair of a name and an internal code plus a selection flag, so a list of them can be
 * passed in a Bundle together with the user's ticks.
 */
package com.welneLia.kotlin.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A named entry with its internal code: a disease of the question masters, or an area of a pincode.
 * The selected flag is the user's tick. An ArrayAdapter shows the name.
 */
public class Diseases implements Parcelable {
    private String name;
    private String internalCode;
    private boolean isSelected;

    public Diseases() {
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them: name, code, then the flag.
     * Changing one side without the other scrambles the values.
     */
    protected Diseases(Parcel in) {
        name = in.readString();
        internalCode = in.readString();
        // Any non-zero byte counts as selected.
        isSelected = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<Diseases> CREATOR = new Creator<Diseases>() {
        @Override
        public Diseases createFromParcel(Parcel in) {
            return new Diseases(in);
        }

        @Override
        public Diseases[] newArray(int size) {
            return new Diseases[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInternalCode() {
        return internalCode;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public String toString() {
        // A null name makes toString return null.
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(internalCode);
        // The flag is written as a single byte, 1 or 0.
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }
}
