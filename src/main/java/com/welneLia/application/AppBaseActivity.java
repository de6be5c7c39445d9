package com.welneLia.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import android.preference.PreferenceManager;

import com.welneLia.utils.SetCorporateTheme;


import java.util.Locale;

/**
 * The base of the app's screens (the language list and the home are named by class name, so that this
 * base builds before them): the default preferences and the app language chosen at login or in
 * LanguageChangeActivity (pref current_lang), applied to each screen's resources.
 */
public class AppBaseActivity extends AppCompatActivity {

    protected SharedPreferences prefs;
    /** The stored language code ("en", "ar", "fr-CA" ...), "en" when none is stored. */
    protected String currentLang;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        currentLang = prefs.getString("current_lang", "");
        if (currentLang == null || currentLang.isEmpty()) currentLang = "en";
        loadCurrentLanguage();
        SetCorporateTheme.setColor(this);
        SetCorporateTheme.setTheme(this);
        super.onCreate(savedInstanceState);
    }

    /** Applies the stored language to this screen's resources. */
    protected void loadCurrentLanguage() {
        applyLanguage(this, currentLang);
    }

    public boolean isCurrentLanguageEnglish() {
        return currentLang == null || currentLang.isEmpty() || currentLang.equalsIgnoreCase("en");
    }

    public boolean isCurrentLanguageArabic() {
        return "ar".equalsIgnoreCase(currentLang);
    }

    /** Opens the language list (ProfileRNR's change-language button). */
    public void changeLanguage(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.welneLia.ui.activities.LanguageChangeActivity"));
    }

    /** Stores and applies the chosen language, then reopens the home in it. */
    public void changeLanguage(Activity activity, String langCode) {
        prefs.edit().putString("current_lang", langCode).apply();
        currentLang = langCode;
        applyLanguage(activity, langCode);
        Intent intent = new Intent().setClassName(activity, "com.welneLia.activity.BaseActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    static void applyLanguage(Context context, String langCode) {
        Configuration config = context.getResources().getConfiguration();
        config.setLocale(Locale.forLanguageTag(langCode));
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
