/*
 * Serialises the shared proposal state from InsuranceData into the caller's JSON object and saves
 * it in the Proposal preferences under the product id, together with a page number. Gson turns the
 * appointee, nominee, proposer and member list into JSON text, which is then re-parsed into
 * org.json objects and put into data, replacing any keys of the same names. The method returns the
 * same data object it modified, or null when a JSONException occurs.
 */
package com.welneLia.kotlin.insurance.proposal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welneLia.kotlin.insurance.entity.ProposalMember;
import com.welneLia.kotlin.insurance.model.InsuranceData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MakeJson {

    public static JSONObject setJSON(Context context,JSONObject data, String productId){
        try {

            Gson gson = new Gson();
            String appointeeJSON = gson.toJson(InsuranceData._instance.getAppointee());
            String nomineeJSON = gson.toJson(InsuranceData._instance.getNominee());
            String proposerDetailsJSON = gson.toJson(InsuranceData._instance.getProposerDetails());
            // The TypeToken gives Gson the full generic list type, so the output is a JSON array
            // text that JSONArray can parse.
            String memberJSON = gson.toJson(InsuranceData._instance.getMemberArrayList(), new TypeToken<ArrayList<ProposalMember>>() {
            }.getType());

            data.put("appointeeDetails", new JSONObject(appointeeJSON));
            data.put("nomineeDetails", new JSONObject(nomineeJSON));
            data.put("memberDetails", new JSONArray(memberJSON));
            data.put("proposerDetails", new JSONObject(proposerDetailsJSON));

            Log.e("Member","Proposal details added");

            SharedPreferences sharedPreferences = context.getSharedPreferences("Proposal",Context.MODE_PRIVATE);
            // The saved string is the whole data object, including any keys the caller put in
            // before this call.
            sharedPreferences.edit().putString(productId,data.toString()).apply();

            // The highest true flag wins: with page2 and page4 both true, i becomes 4; with none
            // set, i stays 0.
            int i =0;
            if(InsuranceData._instance.isPage5()){
                i = 5;
            }
            else if(InsuranceData._instance.isPage4()){
                i = 4;
            }
            else if(InsuranceData._instance.isPage3()){
                i = 3;
            }
            else if(InsuranceData._instance.isPage2()){
                i = 2;
            }
            else if(InsuranceData._instance.isPage1()){
                i = 1;
            }
            else{
                i = 0;
            }

            // Key is the product id plus _page; for product id P1 the key is P1_page.
            sharedPreferences.edit().putInt(productId+"_page",i).apply();
            return data;
        } catch (JSONException e) {
            // If parsing fails partway, data may already hold some of the four keys, nothing may
            // have been saved, and null is returned.
            e.printStackTrace();
        }
        return null;
    }

}
