/*
 * Builds the request that nominates a user for a monetary award. Chained setters collect the
 * receiver, award and wallet ids, message, amount, reason, trait statements, attached files,
 * nomination forms and an approver note. getURL returns the nominate-award endpoint and getParams
 * assembles the map. getParams reads files, traitTitles, traitContent and nomArrays without null
 * checks, so each must be set, possibly empty, before it is called.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.kotlin.utility.extensions.StringUtil;
import com.welneLia.networkutils.ApiCaller;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiAssignNominationAward extends ApiCaller {
    private String customMessage;
    private String amount;
    private String ccIDs;
    private String monetaryAwardID;
    private String walletID;
    /**
     * Typed as Object because getParams accepts either a String or an ArrayList of strings; a
     * reason of any other type is silently ignored.
     */
    private Object reason;
    private String receiverID;
    private ArrayList<String> traitTitles;
    private ArrayList<String> traitContent;
    private JSONArray files;
    private boolean isCopyToManager = false;
    private boolean isCopyToSelf = false;
    private JSONObject nomArrays;
    /**
     * reasonTitle is read only when isLightHouseCorp is true and a non-empty reason is present. In
     * that case it must be non-null, because isEmpty is called on it.
     */
    private String approverNote, reasonTitle;
    private boolean isLightHouseCorp;
    /**
     * Boxed so that not calling setIsTeamNominate leaves it null and keeps the
     * is_multiple_awarding_buzz_nominate key out of the map.
     */
    private Boolean isTeamNominate = null;


    public ApiAssignNominationAward setWalletID(String walletID) {
        this.walletID = walletID;
        return this;
    }

    public ApiAssignNominationAward setMonetaryAwardID(String monetaryAwardID) {
        this.monetaryAwardID = monetaryAwardID;
        return this;
    }

    public ApiAssignNominationAward setReceiverID(String receiverID) {
        this.receiverID = receiverID;
        return this;
    }

    public ApiAssignNominationAward setCCID(String ccIDs) {
        this.ccIDs = ccIDs;
        return this;
    }

    public ApiAssignNominationAward setCopyMessageValues(boolean isCopyToManager, boolean isCopyToSelf) {
        this.isCopyToManager = isCopyToManager;
        this.isCopyToSelf = isCopyToSelf;
        return this;
    }

    public ApiAssignNominationAward setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
        return this;
    }

    public ApiAssignNominationAward setFiles(JSONArray files) {
        this.files = files;
        return this;
    }

    public ApiAssignNominationAward setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    public ApiAssignNominationAward setReason(Object reason) {
        this.reason = reason;
        return this;
    }

    public ApiAssignNominationAward setReasonTitle(String reasonTitle) {
        this.reasonTitle = reasonTitle;
        return this;
    }


    public ApiAssignNominationAward setTraitStatements(ArrayList<String> traitTitles, ArrayList<String> traitContent) {
        this.traitTitles = traitTitles;
        this.traitContent = traitContent;
        return this;
    }

    public ApiAssignNominationAward setNominationForms(JSONObject nomArrays) {
        this.nomArrays = nomArrays;
        return this;
    }

    public ApiAssignNominationAward setNominationApproverNote(String approverNote) {
        this.approverNote = approverNote;
        return this;
    }

    public ApiAssignNominationAward setLightHouseCorp(boolean lightHouseCorp) {
        isLightHouseCorp = lightHouseCorp;
        return this;
    }

    public ApiAssignNominationAward setIsTeamNominate(boolean isTeamNominate) {
        this.isTeamNominate = isTeamNominate;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().NOMINATE_AWARD;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Fixed flags mark the request as a mobile, monetary, nominated-user award. These are
        // strings, while the copy flags go in as Boolean objects.
        params.put("mobile", "true");
        params.put("reward_type", "monetary");
        params.put("nominated_user", "true");
        params.put("custom_message", customMessage);
        params.put("user_id", receiverID);
        params.put("monetary_award_id", monetaryAwardID);
        params.put("sender_wallet_id", walletID);
        params.put("is_copy_to_manager_on", isCopyToManager);
        params.put("is_self_mail_on", isCopyToSelf);
        if (isTeamNominate != null)
            params.put("is_multiple_awarding_buzz_nominate", isTeamNominate);
        if (ccIDs != null)
            params.put("cc_user_id", ccIDs);
        // files is sent only when it has at least one element; an empty array adds no key.
        if (files.length() > 0)
            params.put("files", files);
        // A String reason is sent as is, and an ArrayList reason is wrapped in a JSONArray. Empty
        // text or an empty list sends neither reason nor reason_title. Example: reason
        // ["Teamwork"], isLightHouseCorp true and reasonTitle "Values" yield reason_title "Values"
        // and reason as a one-element JSONArray.
        if (reason != null) {
            if (reason instanceof String) {
                if (!((String) reason).isEmpty()) {
                    if (isLightHouseCorp && !reasonTitle.isEmpty()) {
                        params.put("reason_title", reasonTitle);
                    }
                    params.put("reason", reason);
                }
            } else if (reason instanceof ArrayList && !((ArrayList<String>) reason).isEmpty()) {
                if (isLightHouseCorp && !reasonTitle.isEmpty()) {
                    params.put("reason_title", reasonTitle);
                }
                params.put("reason", new JSONArray((ArrayList<String>) reason));
            }
        }
        if (amount != null && !amount.isEmpty())
            params.put("amount", amount);
        // Trait titles and contents go out together only when both lists are non-empty; if either
        // is empty, neither key is sent.
        if (!traitTitles.isEmpty() && !traitContent.isEmpty()) {
            params.put("trait_title", new JSONArray(traitTitles));
            params.put("trait_content", new JSONArray(traitContent));
        }
        if (nomArrays.length() > 0)
            params.put("monetary_award_nominations", nomArrays);
        // note_to_approver is added only when StringUtil.isStringValid accepts the note.
        if (StringUtil.Companion.isStringValid(approverNote)) {
            params.put("note_to_approver", approverNote);
        }
        return params;
    }
}
