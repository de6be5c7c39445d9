/*
 * Serves as the Gson target for a booking cancellation response: a status flag, an error message,
 * and output_params wrapping a data object with the booking id and a message. The nested
 * OutputList and BookingData mirror that JSON nesting. The field initializers mean that keys
 * absent from the JSON leave false, empty strings and non-null nested objects.
 */
package com.welneLia.entity.dineoutUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DineoutBookingCancelDetail implements Serializable {

    @SerializedName("status")
    private Boolean status = false;

    /**
     * Starts as an empty OutputList, so getOutputList().getData() does not return null when
     * output_params is missing from the response.
     */
    @SerializedName("output_params")
    private OutputList outputList = new OutputList();

    @SerializedName("error_msg")
    private String errorMsg = "";

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public OutputList getOutputList() {
        return outputList;
    }

    public void setOutputList(OutputList outputList) {
        this.outputList = outputList;
    }


    public static class OutputList implements Serializable {

        @SerializedName("data")
        private BookingData data = new BookingData();

        public BookingData getData() {
            return data;
        }

        public void setData(BookingData data) {
            this.data = data;
        }
    }


    public static class BookingData implements Serializable {


        @SerializedName("booking_id")
        private String bId;

        @SerializedName("message")
        private String message = "";

        public String getBId() {
            return bId;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
