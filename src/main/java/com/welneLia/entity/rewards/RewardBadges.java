/*
 * Describes one reward badge: id, name, description, icon link, and the rules for a custom message
 * sent with it (whether one is required, its minimum and maximum limits, and a header), plus
 * optional value statements. Instances come either from Gson through the @SerializedName keys or
 * from parseResponse, which walks an org.json array and fills each badge from the same keys. The
 * count and type fields have no server key and start at 1 and empty; increseCount raises count
 * locally.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardBadges implements Serializable {
    @SerializedName("id")
    private int id=0;

    @SerializedName("name")
    private String rewardTitle = "";

    @SerializedName("description")
    private String rewardDescription = "";

    @SerializedName("icon")
    private String rewardUrl = "";

    /**
     * The count starts at 1 rather than 0, so a badge counts itself once before any increseCount
     * call; one call takes it from 1 to 2.
     */
    private int count = 1;
    private String type = "";

    /**
     * This flag and the two limit fields take Java defaults, false and 0, whenever neither Gson
     * nor the parser supplies a value.
     */
    @SerializedName("mandatory_message")
    private boolean isMessageMandatory;

    @SerializedName("min_custom_message_limit")
    private int valueStatementMessageMinLimit;

    @SerializedName("custom_message_header")
    private String customMessageHeader = "";

    @SerializedName("custom_message_limit")
    private int valueStatementMessageMaxLimit;

    /**
     * Left null unless Gson reads value_statements or setValueStatements is called; the org.json
     * parser never fills it.
     */
    @SerializedName("value_statements")
    private ArrayList<ValueStatement> valueStatements;

    /**
     * Builds one badge per array element, in array order; an empty array yields an empty list.
     */
    public static ArrayList<RewardBadges> parseResponse(JSONArray response){
        ArrayList<RewardBadges> rewardBadges = new ArrayList<>();

        for (int i=0; i<response.length(); i++){
            JSONObject item = response.optJSONObject(i);
            rewardBadges.add(parseResponse(item));
        }

        return rewardBadges;
    }

    /**
     * Missing keys fall back to org.json defaults: 0 for numbers, an empty string for text, false
     * for the flag. For example {"id":5,"name":"Star"} gives id 5 and title Star, with an empty
     * description and icon, both limits at 0, and no mandatory message.
     */
    private static RewardBadges parseResponse(JSONObject response){
        RewardBadges rewardBadge = new RewardBadges();
        rewardBadge.id  = response.optInt("id");
        rewardBadge.rewardTitle  = response.optString("name");
        rewardBadge.rewardDescription = response.optString("description");
        rewardBadge.rewardUrl = response.optString("icon");
        rewardBadge.setValueStatementMessageMinLimit(response.optInt("min_custom_message_limit"));
        rewardBadge.setCustomMessageHeader(response.optString("custom_message_header"));
        rewardBadge.setValueStatementMessageMaxLimit(response.optInt("custom_message_limit"));
        rewardBadge.setIsMessageMandatory(response.optBoolean("mandatory_message"));
        return rewardBadge;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRewardTitle() {
        return rewardTitle;
    }

    public void setRewardTitle(String rewardTitle) {
        this.rewardTitle = rewardTitle;
    }

    public String getRewardUrl() {
        return rewardUrl;
    }

    public void setRewardUrl(String rewardUrl) {
        this.rewardUrl = rewardUrl;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void increseCount(){ this.count++; }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean getIsMessageMandatory() {
        return isMessageMandatory;
    }

    public void setIsMessageMandatory(boolean messageMandatory) {
        isMessageMandatory = messageMandatory;
    }

    public int getValueStatementMessageMinLimit() {
        return valueStatementMessageMinLimit;
    }

    public void setValueStatementMessageMinLimit(int valueStatementMessageMinLimit) {
        this.valueStatementMessageMinLimit = valueStatementMessageMinLimit;
    }

    public String getCustomMessageHeader() {
        return customMessageHeader;
    }

    public void setCustomMessageHeader(String customMessageHeader) {
        this.customMessageHeader = customMessageHeader;
    }

    public int getValueStatementMessageMaxLimit() {
        return valueStatementMessageMaxLimit;
    }

    public void setValueStatementMessageMaxLimit(int valueStatementMessageMaxLimit) {
        this.valueStatementMessageMaxLimit = valueStatementMessageMaxLimit;
    }

    public ArrayList<ValueStatement> getValueStatements() {
        return valueStatements;
    }

    public void setValueStatements(ArrayList<ValueStatement> valueStatements) {
        this.valueStatements = valueStatements;
    }

    public String getRewardDescription() {
        return rewardDescription;
    }

    public void setRewardDescription(String rewardDescription) {
        this.rewardDescription = rewardDescription;
    }
}
