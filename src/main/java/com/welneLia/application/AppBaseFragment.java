/*
 * The language is read in onAttach, so prefs and currentLang stay null until the fragment is
 * attached; the language checks below treat a null value as English.
 */
package com.welneLia.application;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.preference.PreferenceManager;

/**
 * The base of the app's home and tab fragments: the default preferences and the stored app language.
 */
public class AppBaseFragment extends Fragment {

    protected SharedPreferences prefs;
    protected String currentLang;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        currentLang = prefs.getString("current_lang", "");
        // A missing or empty stored value falls back to "en", as AppBaseActivity does.
        if (currentLang == null || currentLang.isEmpty()) currentLang = "en";
    }

    public boolean isCurrentLanguageEnglish() {
        return currentLang == null || currentLang.isEmpty() || currentLang.equalsIgnoreCase("en");
    }

    public boolean isCurrentLanguageArabic() {
        return "ar".equalsIgnoreCase(currentLang);
    }
}
