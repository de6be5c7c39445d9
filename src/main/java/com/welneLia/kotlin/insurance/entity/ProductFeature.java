/*
 * Read-only pair of a label and a value that implements Parcelable, so a list of rows can be put
 * into fragment arguments.
 */
package com.welneLia.kotlin.insurance.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a product's features or waiting periods: its label and value ("Yes", "No", "50%", ...).
 */
public class ProductFeature implements Parcelable {
    private String label;
    private String value;

    /**
     * No setters exist, so in this class the fields are filled only by the Parcel constructor.
     * This empty constructor leaves both fields null.
     */
    public ProductFeature() {
    }

    /**
     * The order must match writeToParcel: label first, then value.
     */
    protected ProductFeature(Parcel in) {
        label = in.readString();
        value = in.readString();
    }

    public static final Creator<ProductFeature> CREATOR = new Creator<ProductFeature>() {
        @Override
        public ProductFeature createFromParcel(Parcel in) {
            return new ProductFeature(in);
        }

        @Override
        public ProductFeature[] newArray(int size) {
            return new ProductFeature[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(value);
    }
}
