/*
 * Builds the request that gives a monetary award. Chained setters collect recipients, cc users,
 * reason, message, amount, award and wallet ids, optional media and flags. getParams flattens
 * these into a map whose keys are mostly monetary_award_user[...], and getURL returns the
 * assign-monetary-award endpoint. Each setter returns this, so a caller can set fields in any
 * order before getParams reads them.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiAssignMonetaryAward extends ApiCaller {
    private String receiverIDs;
    private String ccIDs;
    private String reason;
    private String customMessage;
    private String amount;
    private String monetaryAwardUser;
    private String monetaryAwardID;
    /**
     * The media fields default to null and are sent only once set. getParams passes them through
     * unchanged under audiobase64, videobase64 and imagebase64.
     */
    private String audioMessage = null, imageMessage = null, base64video = null;
    private boolean isCopyToManager = false;
    private boolean isCopyToSelf = false;
    private String certificateUrl = null;
    /**
     * Boxed Boolean so that null means not chosen. When it is null the
     * is_multiple_awarding_buzz_give_award key is left out entirely, while false is sent as false.
     */
    private Boolean isTeamAppreciationGiveAward = null;


    public ApiAssignMonetaryAward setCCIDs(String ccIDs) {
        this.ccIDs = ccIDs;
        return this;
    }

    public ApiAssignMonetaryAward setReceiverIDs(String receiverIDs) {
        this.receiverIDs = receiverIDs;
        return this;
    }

    public ApiAssignMonetaryAward setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public ApiAssignMonetaryAward setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
        return this;
    }

    public ApiAssignMonetaryAward setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ApiAssignMonetaryAward setCopyMessageValues(boolean isCopyToManager, boolean isCopyToSelf) {
        this.isCopyToManager = isCopyToManager;
        this.isCopyToSelf = isCopyToSelf;
        return this;
    }

    public ApiAssignMonetaryAward setMonetaryAwardID(String monetaryAwardID) {
        this.monetaryAwardID = monetaryAwardID;
        return this;
    }

    public ApiAssignMonetaryAward setMonetaryAwarddUser(String monetaryAwardUser) {
        this.monetaryAwardUser = monetaryAwardUser;
        return this;
    }

    public ApiAssignMonetaryAward setAudioMessage(String audioBase64) {
        audioMessage = audioBase64;
        return this;
    }

    public ApiAssignMonetaryAward setBase64video(String base64video) {
        this.base64video = base64video;
        return this;
    }


    public ApiAssignMonetaryAward setImageMessage(String image) {
        imageMessage = image;
        return this;
    }

    public ApiAssignMonetaryAward setCertificateUrl(String certificateUrl) {
        this.certificateUrl = certificateUrl;
        return this;
    }

    public ApiAssignMonetaryAward isTeamAppreciationGiveAward(Boolean isTeamAppreciationGiveAward) {
        this.isTeamAppreciationGiveAward = isTeamAppreciationGiveAward;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().ASSIGN_MONETARY_AWARD;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Recipient, cc, reason, custom message, copy flags, award id and wallet id are always
        // put, even when null, so the map can hold null values. mobile is fixed to the string
        // "true", while the copy flags go in as Boolean objects.
        params.put("monetary_award_user[cc_user_id]", ccIDs);
        params.put("monetary_award_user[user_id]", receiverIDs);
        params.put("monetary_award_user[reason]", reason);
        params.put("mobile", "true");
        params.put("monetary_award_user[custom_message]", customMessage);
        params.put("is_copy_to_manager_on", isCopyToManager);
        params.put("is_self_mail_on", isCopyToSelf);
        // Amount is left out for null or empty text, so an award with a blank amount sends no
        // amount key at all.
        if (amount != null && !amount.isEmpty())
            params.put("monetary_award_user[amount]", amount);
        params.put("monetary_award_user[monetary_award_id]", monetaryAwardID);
        // monetaryAwardUser, set through setMonetaryAwarddUser, is sent as the sender wallet id.
        params.put("monetary_award_user[sender_wallet_id]", monetaryAwardUser);
        if (audioMessage != null)
            params.put("audiobase64", audioMessage);
        if (base64video != null)
            params.put("videobase64", base64video);
        if (imageMessage != null)
            params.put("imagebase64", imageMessage);
        if (certificateUrl != null)
            params.put("certificate_url", certificateUrl);
        if (isTeamAppreciationGiveAward != null)
            params.put("is_multiple_awarding_buzz_give_award", isTeamAppreciationGiveAward);
        return params;
    }
}
