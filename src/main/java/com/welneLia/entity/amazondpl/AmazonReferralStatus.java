/*
 * Maps a JSON array of referral records into a list of AmazonReferralStatus objects, one per
 * element and in array order. The public static parseResponse walks the array, and the private
 * overload copies each object's snake_case keys into the public fields.
 */
package com.welneLia.entity.amazondpl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AmazonReferralStatus {
    public int id;
    public String referralCode;
    public String refereeMobileNumber;
    public String refereeEmailID;
    public int blocksCompleted;
    public String lob;
    public String status;
    public int incentivesEarned;

    private static AmazonReferralStatus parseResponse(JSONObject jsonObject) {
        AmazonReferralStatus amazonReferralStatus = new AmazonReferralStatus();
        // optInt gives 0 for a missing or non-numeric key, and optString gives an empty string, so
        // absent data shows up as 0 or empty rather than as an exception.
        amazonReferralStatus.id = jsonObject.optInt("id");
        amazonReferralStatus.referralCode = jsonObject.optString("referral_code");
        amazonReferralStatus.refereeMobileNumber = jsonObject.optString("referee_mobile_number");
        amazonReferralStatus.refereeEmailID = jsonObject.optString("referee_email");
        amazonReferralStatus.blocksCompleted = jsonObject.optInt("blocks_completed");
        amazonReferralStatus.lob = jsonObject.optString("lob");
        amazonReferralStatus.status = jsonObject.optString("status");
        // incentivesEarned is filled from the incentive_eligible key, not from a key that matches
        // its own name.
        amazonReferralStatus.incentivesEarned = jsonObject.optInt("incentive_eligible");
        return amazonReferralStatus;
    }

    public static ArrayList<AmazonReferralStatus> parseResponse(JSONArray jsonArray) {
        ArrayList<AmazonReferralStatus> amazonReferralStatusArrayList = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            amazonReferralStatusArrayList.add(parseResponse(jsonObject));
        }
        return amazonReferralStatusArrayList;
    }
}
