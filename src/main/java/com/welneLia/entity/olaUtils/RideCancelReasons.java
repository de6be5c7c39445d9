/*
 * Wraps the "cancel_reasons" object of a response in a nested type whose one list of reason
 * strings comes from its "sedan" key. Gson skips any other key in that object.
 */
package com.welneLia.entity.olaUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RideCancelReasons implements Serializable {

    /**
     * Starts as an empty instance, so an absent "cancel_reasons" key still gives a non-null holder
     * with an empty list.
     */
    @SerializedName("cancel_reasons")
    private CancelReasons cancelReasonsList = new CancelReasons();

    public CancelReasons getCancelReasonsList() {
        return cancelReasonsList;
    }

    public void setCancelReasonsList(CancelReasons cancelReasonsList) {
        this.cancelReasonsList = cancelReasonsList;
    }

    public static class CancelReasons implements Serializable {
        @SerializedName("sedan")
        private
        List<String> carName = new ArrayList<String>();

        public List<String> getCarName() {
            return carName;
        }

        public void setCarName(List<String> carName) {
            this.carName = carName;
        }
    }
}
