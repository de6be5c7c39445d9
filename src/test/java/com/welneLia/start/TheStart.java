package com.welneLia.start;

import android.app.Activity;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.welneLia.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubbackend.StubBackend;

/**
 * The start (README): boots the manifest's application under Robolectric with stubs/backend
 * running, launches the launcher and prints each screen the app shows. With -Duser=... and
 * -Dpassword=... it logs in through the login screen and the zone screen and prints the home.
 * Run only when selected: mvn -B test -Dtest=TheStart [-Duser=... -Dpassword=...]
 */
@RunWith(RobolectricTestRunner.class)
public class TheStart {

    @BeforeClass
    public static void startBackend() {
        StubBackend.shared();
    }

    @Test
    public void start() {
        Activity screen = Screens.launch();
        System.out.print(Screens.describe(screen));
        screen = Screens.next();
        System.out.print(Screens.describe(screen));

        String user = System.getProperty("user");
        String password = System.getProperty("password");
        if (user == null || password == null) return;

        Screens.click(screen, R.id.bt_login_page);
        screen = Screens.next();
        Screens.type(screen, R.id.et_login_userName, user);
        Screens.type(screen, R.id.et_login_password, password);
        System.out.print(Screens.describe(screen));
        Screens.click(screen, R.id.bt_login_submit);
        if (!Screens.awaitAnswer(screen)) {
            System.out.print(Screens.describe(screen));
            return;
        }
        screen = Screens.next();
        System.out.print(Screens.describe(screen));
        if (screen.getClass().getSimpleName().equals("ZoneSelection")) {
            Activity zones = screen;
            String zone = System.getProperty("zone", "Bangalore");
            Screens.idleUntil("the zones", () -> Screens.texts(zones).contains(zone));
            Screens.clickText(zones, zone);
            Activity home = Screens.next();
            Screens.idleUntil("the sections", () -> StubBackend.shared().last("/api/v1/sections_featured_banner") != null);
            Screens.idle();
            System.out.print(Screens.describe(home));
            ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            Screens.idle();
            System.out.println("   drawer: " + Screens.texts(home.findViewById(R.id.drawer)));
        }
    }
}
