/*
 * Holds the result of a ride cancellation request as Gson reads it: a status, the request type,
 * and a header and text pair. Each field defaults to an empty string, so a missing key reads as ""
 * instead of null.
 */
package com.welneLia.entity.olaUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideCancel implements Serializable {
    @SerializedName("status")
    private
    String status = "";
    @SerializedName("request_type")
    private
    String requestType = "";
    @SerializedName("header")
    private
    String header = "";
    @SerializedName("text")
    private
    String text = "";

    public String getHeader() {
        return header;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setText(String text) {
        this.text = text;
    }
}
