/*
 * A Gson model of one reservation: each field takes the JSON key named in its @SerializedName, and
 * the class exposes only getters. A key that is absent from the JSON leaves its field at the
 * default, an empty string for text and 0 for numbers.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One table reservation in Bookings ("reservation"): the vendor (deal) id and name, its address,
 * date, time, number of guests and status.
 */
public class BookingDetails implements Serializable {
    /**
     * This field is filled from "vendor_id", so getId() returns the vendor's id, not an id of the
     * booking.
     */
    @SerializedName("vendor_id")
    private int id;

    @SerializedName("vendor_name")
    private String vendorName = "";

    @SerializedName("address_line1")
    private String addressLine1 = "";

    @SerializedName("address_line2")
    private String addressLine2 = "";

    @SerializedName("street")
    private String street = "";

    @SerializedName("city")
    private String city = "";

    @SerializedName("state")
    private String state = "";

    @SerializedName("date")
    private String bookingDate = "";

    @SerializedName("time")
    private String bookingTime = "";

    /**
     * The number of guests reads 0 when the key is absent.
     */
    @SerializedName("quantity")
    private int quantity;

    @SerializedName("status")
    private String status = "";

    public int getId() {
        return id;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getStreet() {
        return street;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getStatus() {
        return status;
    }
}
