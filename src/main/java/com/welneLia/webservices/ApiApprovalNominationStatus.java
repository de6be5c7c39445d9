/*
 * Builds the request that changes the award status of one nomination. Chained setters fill the
 * fields, getURL returns the approval-status endpoint, and getParams turns the fields into a form
 * map. The id is both the ids[] value and part of the bracketed comment, reason and custom-message
 * keys, so it should be set before getParams runs.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.ArrayList;
import java.util.HashMap;

public class ApiApprovalNominationStatus extends ApiCaller {
    private String id;
    private String awardStatus;
    private String comments;
    private String amount;
    private String traitTitle;
    private String traitContent;
    private String changedReason;
    /**
     * The reason list goes into the map as the list object itself, not joined into one string.
     */
    private ArrayList<String> reason;

    public ApiApprovalNominationStatus setId(String id) {
        this.id = id;
        return this;
    }

    public ApiApprovalNominationStatus setAward_status(String awardStatus) {
        this.awardStatus = awardStatus;
        return this;
    }

    public ApiApprovalNominationStatus setComments(String comments) {
        this.comments = comments;
        return this;
    }

    public ApiApprovalNominationStatus setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ApiApprovalNominationStatus setReason(ArrayList<String> reason) {
        this.reason = reason;
        return this;
    }

    public ApiApprovalNominationStatus setTraitTitle(String traitTitle) {
        this.traitTitle = traitTitle;
        return this;
    }

    public ApiApprovalNominationStatus setTraitContent(String traitContent) {
        this.traitContent = traitContent;
        return this;
    }

    public ApiApprovalNominationStatus setChangedReason(String changedReason) {
        this.changedReason = changedReason;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().APPROVAL_STATUS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();

        // Chooses one of four key sets. A non-empty reason list with non-null comments sends the
        // comments. A non-empty reason list with null comments sends the list under reasons[id][].
        // With no reasons, a non-empty comment is sent. Otherwise only ids[], award_status and
        // amount are sent. Example: id "7", reason ["late"] and comments null give the keys ids[],
        // award_status, reasons[7][] and amount.
        if (reason != null && !reason.isEmpty()) {
            if (comments != null) {
                params.put("ids[]", id);
                params.put("award_status", awardStatus);
                params.put("comments[" + id + "][]", comments);
                params.put("amount", amount);
            } else {
                params.put("ids[]", id);
                params.put("award_status", awardStatus);
                params.put("reasons[" + id + "][]", reason);
                params.put("amount", amount);
            }
        } else if (comments != null && !comments.isEmpty()) {
            params.put("ids[]", id);
            params.put("award_status", awardStatus);
            params.put("comments[" + id + "][]", comments);
            params.put("amount", amount);
        } else {
            params.put("ids[]", id);
            params.put("award_status", awardStatus);
            params.put("amount", amount);
        }

        // custom_messages[id][] is added on top of whichever branch ran, and only for a non-empty
        // changed reason. With id "7" the key is custom_messages[7][].
        if (changedReason != null && !changedReason.isEmpty()) {
            params.put("custom_messages[" + id + "][]", changedReason);
        }

        return params;
    }
}
