// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook.appevents;

import android.app.Application;

/** App-event reporting to Facebook, which is not reached here. */
public class AppEventsLogger {
    public static void activateApp(Application application) {
    }
}
