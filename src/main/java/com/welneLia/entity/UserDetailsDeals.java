/*
 * Describes one form field, with its label, placeholder, input type, post key, prefilled value,
 * dropdown options and mandatory and editable flags, and turns a JSON array of such fields into a
 * list; the public parseResponse hands each element to the private one.
 */
package com.welneLia.entity;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDetailsDeals implements Serializable {
    public String displayName;
    public String placeHolder;
    public String keyType;
    public String postKey;
    public String prefillValue;
    public ArrayList<String> dropdownValues;
    public boolean isMandatory;
    public Boolean isFieldEditable;

    /**
     * Returns null for a null object, so an array element that is not a JSON object adds a null
     * entry to the list.
     */
    private static UserDetailsDeals parseResponse(JSONObject response) {
        if(response != null) {
            UserDetailsDeals deal = new UserDetailsDeals();
            deal.displayName = response.optString("display_name");
            deal.placeHolder = response.optString("placeholder");
            deal.keyType = response.optString("key_type");
            deal.postKey = response.optString("post_key");
            deal.isMandatory = response.optBoolean("is_mandatory");
            deal.prefillValue = response.optString("value");
            deal.isFieldEditable = response.optBoolean("is_editable");
            deal.dropdownValues = new ArrayList<>();
            JSONArray array = response.optJSONArray("dropdown_value_array");
            // With options present the placeholder goes first: placeholder "Pick" and ["A","B"]
            // give ["Pick","A","B"]; a missing or empty array leaves the list empty.
            if(array != null && array.length() > 0) {
                deal.dropdownValues.add(response.optString("placeholder"));
                for(int i = 0; i < array.length(); i++)
                    deal.dropdownValues.add(array.optString(i));
            }
            return deal;
        }
        return null;
    }

    /**
     * The array must not be null, since length() is called on it; an empty array gives an empty
     * list.
     */
    public static ArrayList<UserDetailsDeals> parseResponse(JSONArray response) {
        ArrayList<UserDetailsDeals> deals = new ArrayList<>();
        if(response.length() > 0) {
            for(int i = 0; i < response.length(); i ++) {
                deals.add(parseResponse(response.optJSONObject(i)));
            }
        }

        return deals;
    }

}
