/*
 * Maps a reservation reply into a Boolean success flag, a list of ReservationListItem entries and
 * a list of booking id strings.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReservationList implements Serializable {
    /**
     * Boxed with default false; an explicit JSON null would leave getSuccess returning null.
     */
    @SerializedName("success")
    private Boolean success = false;

    /**
     * Declared as List while the id list below is an ArrayList; both start empty, so their getters
     * return empty lists rather than null for absent keys.
     */
    @SerializedName("reservation")
    private List<ReservationListItem> reservation = new ArrayList<>();

    @SerializedName("dineout_booking_ids")
    private ArrayList<String> dineoutBookingIds = new ArrayList<>();

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public List<ReservationListItem> getReservation() {
        return reservation;
    }

    public void setReservation(List<ReservationListItem> reservation) {
        this.reservation = reservation;
    }

    public ArrayList<String> getDineoutBookingIds() {
        return dineoutBookingIds;
    }

    public void setDineoutBookingIds(ArrayList<String> dineoutBookingIds) {
        this.dineoutBookingIds = dineoutBookingIds;
    }
}
