/*
 * Builds AmazonIncentiveData objects, either from four given strings through setData or from a
 * JSON array through the public parseResponse. The public parseResponse turns the array into a
 * list with one entry per element, and the private overload reads four string keys from each
 * element.
 */
package com.welneLia.entity.amazondpl;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AmazonIncentiveData {
    public String station;
    public String lob;
    public String incentivePerReferral;
    public String incentiveOn;

    /**
     * Ignores the instance it is called on and returns a new object, so the caller must keep the
     * return value because this instance's fields stay unchanged.
     */
    public AmazonIncentiveData setData(String station, String lob, String incentivePerReferral, String incentiveOn) {
        AmazonIncentiveData amazonIncentiveData = new AmazonIncentiveData();
        amazonIncentiveData.station = station;
        amazonIncentiveData.lob = lob;
        amazonIncentiveData.incentivePerReferral = incentivePerReferral;
        amazonIncentiveData.incentiveOn = incentiveOn;
        return amazonIncentiveData;
    }

    private AmazonIncentiveData parseResponse(JSONObject jsonObject) {
        AmazonIncentiveData amazonIncentiveData = new AmazonIncentiveData();
        amazonIncentiveData.lob = jsonObject.optString("LOB");
        amazonIncentiveData.station = jsonObject.optString("Station");
        // The keys must match the incoming JSON names exactly, including spaces and the trailing
        // asterisk; optString gives an empty string when a key is missing.
        amazonIncentiveData.incentivePerReferral = jsonObject.optString("Incentive per referral*");
        amazonIncentiveData.incentiveOn = jsonObject.optString("Incentive on Block*");
        return amazonIncentiveData;
    }

    public ArrayList<AmazonIncentiveData> parseResponse(JSONArray jsonArray) {
        ArrayList<AmazonIncentiveData> amazonIncentiveDataArrayList = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            // Keeps the input order, with list index i coming from array index i.
            amazonIncentiveDataArrayList.add(parseResponse(jsonArray.optJSONObject(i)));
        }
        return amazonIncentiveDataArrayList;
    }
}
