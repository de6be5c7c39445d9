/*
 * Gson model of a reservations reply: "success" as a string defaulting to "false", and the
 * "reservation" array as BookingDetails objects defaulting to an empty list.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class Bookings implements Serializable {
    @SerializedName("success")
    private String success="false";

    @SerializedName("reservation")
    private ArrayList<BookingDetails> bookingDetailsArrayList=new ArrayList<>();

    public String getSuccess() {
        return success;
    }

    public ArrayList<BookingDetails> getBookingDetailsArrayList() {
        return bookingDetailsArrayList;
    }

    public void setSuccess(String success) {
        this.success = success;
    }

    public void setBookingDetailsArrayList(ArrayList<BookingDetails> bookingDetailsArrayList) {
        this.bookingDetailsArrayList = bookingDetailsArrayList;
    }
}
