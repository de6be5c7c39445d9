/*
 * Sends a GET to the edit-phone URL built from the new number and its country code, authenticated
 * by a "token" header. On a reply with success true, it copies the server's phone and phone code
 * into the default SharedPreferences; a Volley error only shows a toast.
 */
package com.welneLia.repo;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class EditPhoneRepo {

    public static void getEditData (Context context, String phone, String phoneCode, String authentication_token) {

        // The context must be an Activity, or this cast throws ClassCastException.
        ACApplication app = (ACApplication) ((Activity) context).getApplication();
        RequestQueue requestQueue = app.getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, URLConstant.getEditPhoneNumber(phone, phoneCode), null, (object) -> {
            try {
                // A reply with success false changes nothing and shows no message. If
                // "phone_without_country_code" is absent, getString throws before either write; if
                // only "phone_code" is absent, the phone has already been saved.
                if (object.getBoolean("success")) {
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
                    prefs.edit().putString("phone", object.getString("phone_without_country_code")).apply();
                    prefs.edit().putString("phone_code", object.getString("phone_code")).apply();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }, (error) -> {
            Toast.makeText(app, "Phone number could not be updated", Toast.LENGTH_SHORT).show();
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                params.put("token", authentication_token);
                return params;
            }
        };

        // Caching is off so each call reaches the server instead of replaying an earlier reply.
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);
    }

}
