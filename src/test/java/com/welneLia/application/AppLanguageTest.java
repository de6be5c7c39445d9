/*
 * Checks AppBaseActivity's two changeLanguage calls. Given a language code, the call stores it
 * under current_lang, starts BaseActivity with a cleared task and finishes the current screen, and
 * a screen started afterwards takes that locale. Given only the activity, it opens
 * LanguageChangeActivity and the current screen stays open. screen starts a WebViewActivity
 * through Screens.start and uses it as the AppBaseActivity under test.
 */
package com.welneLia.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.activity.WebViewActivity;
import com.welneLia.start.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the app language (LanguageChangeActivity's confirm), and the language every screen then takes. */
@RunWith(RobolectricTestRunner.class)
public class AppLanguageTest {

    private AppBaseActivity screen() {
        Application app = ApplicationProvider.getApplicationContext();
        // WebViewActivity stands in for any screen built on AppBaseActivity and is given a url
        // extra to open.
        return (AppBaseActivity) Screens.start(new Intent(app, WebViewActivity.class).putExtra("url", "https://learn.example-corp.example/"));
    }

    @Test
    public void theChosenLanguageIsKeptAndTheHomeReopensInIt() {
        AppBaseActivity english = screen();
        assertTrue(english.isCurrentLanguageEnglish());

        english.changeLanguage(english, "ar");

        Application app = english.getApplication();
        // The empty default makes a missing key fail the check instead of matching.
        assertEquals("ar", PreferenceManager.getDefaultSharedPreferences(app).getString("current_lang", ""));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals("com.welneLia.activity.BaseActivity", home.getComponent().getClassName());
        // Masking tests only the clear-task flag, so any other flags on the intent don't matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        assertTrue(english.isFinishing());

        // A screen created after the change reads the stored language, so its configuration's
        // first locale is Arabic.
        AppBaseActivity arabic = screen();
        assertTrue(arabic.isCurrentLanguageArabic());
        assertFalse(arabic.isCurrentLanguageEnglish());
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void theProfileButtonOpensTheLanguageList() {
        Activity profile = screen();
        ((AppBaseActivity) profile).changeLanguage(profile);

        assertEquals("com.welneLia.ui.activities.LanguageChangeActivity",
                shadowOf(profile.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // Opening the list does not finish the screen, unlike confirming a language above.
        assertFalse(profile.isFinishing());
    }
}
