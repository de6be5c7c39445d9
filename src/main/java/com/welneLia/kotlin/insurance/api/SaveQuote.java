/*
 * Saves a quote on the server through Volley. The URL always carries quote_id and adds proposal_id
 * and payment_status when they are non-empty. The caller's JSON gets the name added, then travels
 * in a POST body under "code" with the stored token as a header. The result reaches the callback
 * only while the calling activity isn't finishing. The context must be an Activity whose
 * Application is ACApplication.
 */
package com.welneLia.kotlin.insurance.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.kotlin.insurance.interfaces.QuoteCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveQuote {
    public static void saveQuote(
            Context context,
            JSONObject jsonObject,
            String name,
            String quoteID,
            String proposalId,
            String paymentStatus,
            QuoteCallBack callBack) {
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        String url = URLConstant.get().SAVE_QUOTE + "?quote_id=" + quoteID;

        // Empty strings drop the parameter, and both strings must be non-null. For example, quote
        // "Q1", proposal "" and status "paid" give ?quote_id=Q1&payment_status=paid.
        if (!proposalId.isEmpty())
            url += "&proposal_id=" + proposalId;

        if (!paymentStatus.isEmpty())
            url += "&payment_status=" + paymentStatus;

        if (jsonObject != null) {
            try {
                // The name is written into the caller's own object, so the caller sees it as well.
                jsonObject.put("name", name);
            } catch (JSONException e1) {
                e1.printStackTrace();
            }
        }

        // The body sent is shaped {"code": {...caller's fields, "name": ...}}.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("code", jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Uses the application's shared request queue, which needs context to be an Activity.
        ACApplication application = (ACApplication) ((Activity) context).getApplication();
        RequestQueue requestQueue = application.getRequestQueue();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, requestBody, response -> {
            // A finishing activity gets neither callback, so the result is dropped when the screen
            // is closing.
            if (!((Activity) context).isFinishing()) {
                callBack.success(response);
            }
        }, error -> {
            if (!((Activity) context).isFinishing()) {
                callBack.error();
            }
        }) {


            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<>();
                // The token is read when Volley builds the headers, and it is an empty string if
                // none is stored.
                params.put("token", mPrefs.getString("authentication_token", ""));
                return params;
            }
        };
        // Turns off caching so every save goes to the server.
        jsonObjectRequest.setShouldCache(false);

        requestQueue.add(jsonObjectRequest);
    }
}
