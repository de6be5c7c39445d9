/*
 * Copies a UserDetails profile into default shared preferences under fixed keys that other screens
 * read back. Plain fields are always written. The user id, images, logos, manager flag, corporate
 * name and address are written only when present, so an absent value leaves whatever an earlier
 * save stored. All changes go through one editor and are committed together by apply.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.gson.Gson;
import com.welneLia.entity.UserDetails;

public class SaveUserProfile {

    public static void save(Context context, UserDetails userDetails) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        editor.putString("full_name", userDetails.getUserName());
        editor.putString("email", userDetails.getEmailId());
        editor.putString("employeeID", userDetails.getemployeeID());
        editor.putString("phone", userDetails.getPhoneNo());
        editor.putString("phone_code", userDetails.getPhoneCode());
        editor.putString("gender", userDetails.getGender());
        editor.putString("corporate_name", userDetails.getName());
        editor.putString("card_id", userDetails.getCard().getCardId());
        editor.putString("character_avatar_url_default", userDetails.getDefaultCharacterUrl());
        editor.putBoolean("is_animation_on", userDetails.getAnimationOn());
        editor.putInt("age", userDetails.getAge());

        // The id is kept as an int, so "42" is stored as 42; a non-numeric id makes parseInt throw
        // before apply, and nothing from this call is saved.
        if (userDetails.getUserId() != null && !userDetails.getUserId().isEmpty())
            editor.putInt("user_id", Integer.parseInt(userDetails.getUserId()));
        editor.putString("expiry_date", userDetails.getCard().getCardExpiryDate());
        editor.putString("birthday", userDetails.getBirthday());
        editor.putString("anniversary", userDetails.getAnniversary());
        editor.putString("designation", userDetails.getDesignation());
        editor.putString("personal_email", userDetails.getPersonalEmail());
        editor.putString("manager", userDetails.getManagerName());
        editor.putString("hobbies", userDetails.getHobbies());

        // Optional strings are skipped when null or empty rather than removed, so an older stored
        // path survives a profile without one.
        if (userDetails.getCardImage().getCard_image_path() != null && !userDetails.getCardImage().getCard_image_path().equalsIgnoreCase("")) {
            editor.putString("getCard_image_path", userDetails.getCardImage().getCard_image_path());
        }
        if (userDetails.getCorporate().getCorporate_logo() != null && !userDetails.getCorporate().getCorporate_logo().equalsIgnoreCase(""))
            editor.putString("corporate_logo_path", userDetails.getCorporate().getCorporate_logo());
        if (userDetails.getCorporate().getActionBarLogo() != null && !userDetails.getCorporate().getActionBarLogo().equalsIgnoreCase("")) {
            editor.putString("action_bar_logo_path", userDetails.getCorporate().getActionBarLogo());
        }
        if (userDetails.getUserImage() != null && !userDetails.getUserImage().isEmpty())
            editor.putString("user_image", userDetails.getUserImage());
        if (userDetails.isManager() != null) {
            editor.putBoolean("is_manager", userDetails.isManager());
        }
        if (null != userDetails.getCorporate().getCorporateName())
            editor.putString("corporate_id", userDetails.getCorporate().getCorporateName());
        if (null != userDetails.getUserAddress()) {
            // The address object is stored as a Gson JSON string, because preferences hold only
            // primitives and strings.
            editor.putString("user_address", new Gson().toJson(userDetails.getUserAddress()));
        }
        // apply writes to disk asynchronously; the in-memory preferences see the new values as
        // soon as it returns.
        editor.apply();
    }
}
