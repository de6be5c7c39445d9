/*
 * Logs a user out by posting the stored auth token to a server endpoint through the app's Volley
 * queue, then resetting stored user data in shared preferences. The request's outcome is ignored,
 * because both handlers are empty. The preferences are reset right after queuing, without waiting
 * for a response. removeDataOnLogout can also be called on its own to reset stored state.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.LogoutApiEntity;
import com.welneLia.kotlin.constants.PrefsUtil;

import java.util.HashMap;
import java.util.Map;

public class Logout {

    public static void userLogout(Context mContext, SharedPreferences sharedpreferences,
                                  final ACApplication application) {
        RequestQueue rq = application.getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");

        Map<String, String> params = new HashMap<>();
        // The token string is copied into params while the request is built, so the clearing that
        // follows cannot change what is sent.
        params.put("auth_token", sharedpreferences.getString("authentication_token", ""));

        GsonRequest<LogoutApiEntity> gsonObjRequest = new GsonRequest<>(Request.Method.POST,
                URLConstant.get().SEND_REGISTER_TOKEN_ON_LOGOUT, LogoutApiEntity.class,
                headers, params, response -> {

        }, error -> {

        });

        // Turning caching off keeps Volley from storing or reusing a response for this POST.
        gsonObjRequest.setShouldCache(false);
        rq.add(gsonObjRequest);

        // RequestQueue.add returns at once, so this runs while the request may still be in flight.
        removeDataOnLogout(sharedpreferences);
    }


    /**
     * Resets keys in three ways. Some are overwritten with empty, zero or false, some are removed,
     * and a few get fixed values ("current_lang" becomes "en", "is_new_login_avatar" becomes
     * true).
     */
    public static void removeDataOnLogout(SharedPreferences sharedpreferences) {
        SharedPreferences.Editor editor = sharedpreferences.edit();

        editor.putInt("age", 0);
        editor.putInt("user_id", 0);
        editor.putString("corporate_id", "");
        editor.putString("font_corporate_id", "");

        editor.putString("user_image", "");
        // In SharedPreferences, putString with null has the same effect as removing the key.
        editor.putString("user_address", null);
        editor.putString("voucher_data", "");
        editor.putString("zone", "");
        editor.putString("zone_name", "");
        editor.putString("zone_lat", "");
        editor.putString("zone_long", "");
        editor.putString("birthday", "");
        editor.putString("anniversary", "");

        editor.putString("third_party_live_data", "");
        editor.putString("ola_access_token", "");
        editor.putString("ola_booking_id", "");
        editor.putString("ola_cab_name_id", "");
        editor.putString("ola_cab_pickup_loc", "");
        editor.putString("ola_cab_drop_loc", "");
        editor.putString("nearbuy_accessToken", "");
        editor.putString("nearbuy_refreshToken", "");
        editor.putString("nearbuy_tokenExpiry", "");

        editor.putString("access_key_id", "");
        editor.putString("secret_key", "");
        editor.putString("current_lang", "en");

        editor.putString("get_avatar_local", "");
        editor.putBoolean("is_new_login_avatar", true);

        editor.putBoolean("show_fitness_home", false);
        editor.putBoolean("fitness_sync_initial", false);
        editor.putString("fitness_menu_title", "");

        editor.remove("fithub_webview_token");
        editor.remove("fithub_webview_token_expiry");

        editor.remove("pinCode");
        editor.remove("flag_wellness");
        editor.remove("flag_wellness_after_first");
        editor.remove("google_fit_connected");

        // Every key named in the PrefsUtil lists is set to false or to an empty string.
        String[] boolPrefs = PrefsUtil.Companion.getBoolPrefsList();
        for (String boolPref : boolPrefs) {
            editor.putBoolean(boolPref, false);
        }

        String[] stringPrefs = PrefsUtil.Companion.getStringPrefsList();
        for (String stringPref : stringPrefs) {
            editor.putString(stringPref, "");
        }

        // apply updates the in-memory values at once and writes them to disk asynchronously.
        editor.apply();
    }
}
