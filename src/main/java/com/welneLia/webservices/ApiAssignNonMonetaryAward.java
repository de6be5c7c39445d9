/*
 * Builds the request that gives a non-monetary award to one or more users, with optional cc users.
 * Setters store JSON arrays of user ids, the message, the award id, copy flags, a team flag and an
 * achievement text. getParams puts every field into the map unconditionally, so fields that were
 * never set go out as null or as their defaults.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

import org.json.JSONArray;

public class ApiAssignNonMonetaryAward extends ApiCaller {
    /**
     * ccUserArray and userArray are put into the map as JSONArray objects, not as strings.
     */
    private JSONArray ccUserArray;
    private JSONArray userArray;
    private String customMessage;
    private String awardID;
    /**
     * Defaults to an empty string, so achievement is sent as "" unless setUserCustomMessage
     * supplies text.
     */
    private String achievement = "";
    private boolean isCopyToManager = false;
    private boolean isCopyToSelf = false;
    private boolean isTeamAppreciation;

    public ApiAssignNonMonetaryAward setCCUserArray(JSONArray ccUserArray) {
        this.ccUserArray = ccUserArray;
        return this;
    }

    public ApiAssignNonMonetaryAward setUserArray(JSONArray userArray) {
        this.userArray = userArray;
        return this;
    }

    public ApiAssignNonMonetaryAward setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
        return this;
    }

    public ApiAssignNonMonetaryAward setAwardID(String awardID) {
        this.awardID = awardID;
        return this;
    }

    public ApiAssignNonMonetaryAward setCopyMessageValues(boolean isCopyToManager, boolean isCopyToSelf) {
        this.isCopyToManager = isCopyToManager;
        this.isCopyToSelf = isCopyToSelf;
        return this;
    }

    public ApiAssignNonMonetaryAward setIsTeamAppreciation(boolean isTeamAppreciation) {
        this.isTeamAppreciation = isTeamAppreciation;
        return this;
    }

    public ApiAssignNonMonetaryAward setUserCustomMessage(String achievement) {
        this.achievement = achievement;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().ASSIGN_NON_MONETARY_AWARD;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cc_user_ids", ccUserArray);
        params.put("user_ids", userArray);
        // reason is always sent as an empty string; no setter feeds it.
        params.put("reason", "");
        params.put("custom_message", customMessage);
        params.put("nonmonetary_award_id", awardID);
        // isTeamAppreciation is a primitive, so it goes out as false when setIsTeamAppreciation is
        // never called.
        params.put("is_team_appreciation", isTeamAppreciation);
        params.put("achievement", achievement);
        params.put("is_copy_to_manager_on", isCopyToManager);
        params.put("is_self_mail_on", isCopyToSelf);
        return params;
    }
}
