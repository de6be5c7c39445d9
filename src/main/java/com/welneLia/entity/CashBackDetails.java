package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The cash-back state of the user's Dineout reservations, and whether bill upload is live.
 */
public class CashBackDetails implements Serializable {
    @SerializedName("success")
    private boolean success;

    @SerializedName("is_bill_upload_live")
    private boolean billUploadLive;

    @SerializedName("dineout_reservations")
    private ArrayList<DineoutReservation> dineoutReservations = new ArrayList<>();

    public boolean getSuccess() {
        return success;
    }

    public boolean isBillUploadLive() {
        return billUploadLive;
    }

    public ArrayList<DineoutReservation> getDineoutReservations() {
        return dineoutReservations;
    }

    /**
     * One reservation's cash-back: dispId is the booking's id, status one of "distance pending",
     * "no action", "cancelled", "bill pending", "confirm", and message the text shown for it.
     */
    public static class DineoutReservation implements Serializable {
        @SerializedName("disp_id")
        private String dispId = "";

        @SerializedName("status")
        private String status = "";

        @SerializedName("message")
        private String message = "";

        public String getDispId() {
            return dispId;
        }

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }
    }
}
