/*
 * Holds a cancellation policy that Gson reads from JSON, with each field bound to a snake_case key
 * by its annotation and exposed through plain getters and setters.
 */
package com.welneLia.entity.nearbuyUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CancellationPolicy implements Serializable {
    @SerializedName("percent_refund")
    private Integer percentRefund;
    /**
     * Typed as Object, so Gson fills it with whatever shape the JSON value has, and callers must
     * check its runtime type before using it.
     */
    @SerializedName("refund_type")
    private Object refundType;
    /**
     * No field here has a default, so a missing key leaves it null, and unboxing this Boolean
     * without a null check throws.
     */
    @SerializedName("is_cancellable")
    private Boolean isCancellable;
    @SerializedName("desc")
    private String desc;

    public Integer getPercentRefund() {
        return percentRefund;
    }

    public void setPercentRefund(Integer percentRefund) {
        this.percentRefund = percentRefund;
    }

    public Object getRefundType() {
        return refundType;
    }

    public void setRefundType(Object refundType) {
        this.refundType = refundType;
    }

    public Boolean getIsCancellable() {
        return isCancellable;
    }

    public void setIsCancellable(Boolean isCancellable) {
        this.isCancellable = isCancellable;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
