/*
 * Wraps a JSON reply holding a success flag, a list of transfers and a list of prizes. The prizes
 * reuse PrizeList.Prizes, so each entry has the same fields and defaults as one from PrizeList.
 * Here the list is read from the prizes key rather than prize.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class NewPrizes implements Serializable
{
    @SerializedName("success")
    private boolean success = false;

    @SerializedName("transfers")
    private ArrayList<Transfers> transferses = new ArrayList<>();

    @SerializedName("prizes")
    private ArrayList<PrizeList.Prizes> newPrizeLists = new ArrayList<>();

    public ArrayList<PrizeList.Prizes> getNewPrizeLists() {
        return newPrizeLists;
    }

    public ArrayList<Transfers> getTransferses() {
        return transferses;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setNewPrizeLists(ArrayList<PrizeList.Prizes> newPrizeLists) {
        this.newPrizeLists = newPrizeLists;
    }

    public void setTransferses(ArrayList<Transfers> transferses) {
        this.transferses = transferses;
    }

    /**
     * One transfer entry with getters only, so its values come from deserialization alone. The
     * JSON key comment is exposed as getDescription, and the amount stays a raw string.
     */
    public static class Transfers implements Serializable
    {
        @SerializedName("id")
        private int id = 0;

        @SerializedName("amount")
        private String amount = "";

        @SerializedName("comment")
        private String description = "";

        public int getId() {
            return id;
        }

        public String getAmount() {
            return amount;
        }

        public String getDescription() {
            return description;
        }
    }
}
