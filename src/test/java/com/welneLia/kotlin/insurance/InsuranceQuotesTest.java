package com.welneLia.kotlin.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.insurance.proposal.activity.MyQuotes;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubbackend.StubBackend;

/** Health insurance: the sign-on and the user's saved quotes, as the home's insurance tile opens them. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceQuotesTest {
    private static StubBackend backend;

    @BeforeClass
    public static void startBackend() {
        backend = StubBackend.shared();
    }

    @Test
    public void signsOnAndListsTheSavedQuotes() {
        backend.reset();
        ACApplication app = ApplicationProvider.getApplicationContext();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("authentication_token", "tok-asha-101").putInt("user_id", 101).commit();

        MyQuotes screen = Robolectric.buildActivity(MyQuotes.class, new Intent(app, MyQuotes.class)).setup().get();
        RecyclerView quotes = screen.findViewById(R.id.rv_my_quotes);
        idleUntil(() -> quotes.getVisibility() == View.VISIBLE);
        assertEquals("ice-tok-77", prefs.getString("insurance_token", ""));
        assertEquals("ice-user-101", prefs.getString("insurance_user_id", ""));
        assertEquals("tok-asha-101", backend.last("/api/v1/insurance_get_codes").headers.get("token"));
        // The entry without a quote id is left out.
        assertEquals(1, quotes.getAdapter().getItemCount());
        quotes.measure(0, 0);
        quotes.layout(0, 0, 1080, 2000);
        assertEquals("Asha Rao 16-12-2026 10:00",
                ((TextView) quotes.getChildAt(0).findViewById(R.id.tv_quote_name)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_create_new_quote).getVisibility());
    }

    private static void idleUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) fail("not shown in time; sent: " + backend.requests());
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
