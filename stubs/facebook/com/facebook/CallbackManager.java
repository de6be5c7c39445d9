// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook;

import android.content.Intent;

/** Routes activity results to the SDK; no Facebook screen is ever opened here, so none is handled. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
