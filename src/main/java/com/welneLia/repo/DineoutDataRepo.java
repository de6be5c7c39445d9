/*
 * Builds a JSON object holding the deal's id under "rest_id" and passes its text to
 * HMacMD5Generator.generateHMacMD5key, then fetches the application's external request queue.
 */
package com.welneLia.repo;

import com.google.android.gms.maps.model.LatLng;
import com.welneLia.application.ACApplication;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.dineoutUtils.DineoutDealDetails;
import com.welneLia.utils.HMacMD5Generator;

import org.json.JSONException;
import org.json.JSONObject;

public class DineoutDataRepo {

    public static void getDineOutDealDetailsToCheckOffers(ACApplication application, DealDetails dd, int position, LatLng latLng, DineoutDetailsCallback callback) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the exception is only printed and the key is generated from the
            // object's text as it stands.
            jsonObject.put("rest_id", dd.getId());
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        HMacMD5Generator.generateHMacMD5key(jsonObject.toString());
        application.getExternalRequestQueue();

    }

    /**
     * Hands the caller the Dineout details as one DineoutDealDetails object.
     */
    public interface DineoutDetailsCallback{
        void response(DineoutDealDetails response);
    }

}
