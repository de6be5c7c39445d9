package com.welneLia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.activity.BaseActivity;
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity;
import com.welneLia.kotlin.classified.adStatus.AdStatusActivity;
import com.welneLia.start.Screens;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;

import stubbackend.StubBackend;

/** The deals tab's rewards row (CategoryHomeAdapter hands it the codes its module flags allow): a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RewardRVAdapterTest {
    private static final StubBackend backend = StubBackend.shared();

    @Test
    public void theRowsClassifiedsAndGiftTilesOpenTheirScreens() throws Exception {
        backend.reset();
        Application app = ApplicationProvider.getApplicationContext();
        // The row: redeem, marketplace, two tiles with no screen, classifieds, gift points, my awards; the server's
        // answer switches classifieds and gifts on.
        Screens.signedIn(app).putBoolean("login", true).putString("zone", "Bangalore").putString("zone_name", "Bengaluru")
                .putString("targetAddress", "zone").putString("targetLat", "12.97").putString("targetLong", "77.59").commit();
        String record = new String(Files.readAllBytes(Paths.get("stubs/backend/records/api/v1/sections_featured_banner.json")));
        backend.answer("/api/v1/sections_featured_banner", 200, new JSONObject(record.replace("{{server}}", backend.url()))
                .put("classified", true).put("gift_to_colleagues_mobile", true).put("is_hide_gift_to_colleague", false).toString());
        Screens.online(app);
        Activity home = Screens.start(new Intent(app, BaseActivity.class));
        // The assistant's nudge floats over the tab's bottom; a user reaching below it closes it first.
        Screens.idleUntil("the assistant's nudge", () -> home.findViewById(R.id.ll_desc).isShown());
        Screens.click(home, R.id.iv_cancel);

        Screens.tap(home, "Classifieds");
        assertEquals(AdStatusActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Screens.tap(home, "Gift points");
        Intent gift = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchColleagueActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(4, gift.getIntExtra("type", -1));
    }
}
