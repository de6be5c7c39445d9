/*
 * Holds one savings-calculator category, built from explicit values through the five-argument
 * constructor or from a JSON object through the JSONObject constructor. Each constructor fills a
 * different group of fields, so the fields of the other group stay at Java defaults (null or 0).
 * parseResponse turns a JSON array into a list by running the JSON constructor on each element.
 */
package com.welneLia.dpl.model;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DPLCalculatorData {
    public String categoryName;
    public String subText;
    public int categoryImg;
    public int amountSpend;
    public int potentialSavings;

    public String categoryImage;
    public int minSavingsPercent;
    public int maxSavingsPercent;
    /**
     * After the JSON constructor this is never null: it is empty when the object has no "brands"
     * array or that array is empty. The other two constructors leave it null.
     */
    public ArrayList<String> brands;

    public DPLCalculatorData(){

    }

    public DPLCalculatorData(String categoryName,String subText,int categoryImg,int amountSpend,int potentialSavings){
        this.categoryName=categoryName;
        this.subText=subText;
        this.categoryImg=categoryImg;
        this.amountSpend=amountSpend;
        this.potentialSavings=potentialSavings;
    }

    public DPLCalculatorData(JSONObject jsonObject) {

        // optString and optInt fall back to "" and 0 when a key is missing, so a sparse object
        // still yields an entry.
        categoryName = jsonObject.optString("category");
        categoryImage = jsonObject.optString("icon");
        minSavingsPercent = jsonObject.optInt("min_saving_percent");
        maxSavingsPercent = jsonObject.optInt("max_saving_percent");

        brands = new ArrayList<>();
        JSONArray jArray = jsonObject.optJSONArray("brands");
        if (jArray != null && jArray.length() > 0) {
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jo = jArray.optJSONObject(i);
                // Only each brand's "name" is kept; an element with no name adds "".
                brands.add(jo.optString("name"));
            }
        }
    }

    /**
     * A null or empty array gives an empty list, never null. Otherwise the list has one entry per
     * element, in array order.
     */
    public static ArrayList<DPLCalculatorData> parseResponse(JSONArray jsonArray) {
        ArrayList<DPLCalculatorData> savingsList = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.optJSONObject(i);
                savingsList.add(new DPLCalculatorData(jo));
            }
        }
        return savingsList;
    }
}
