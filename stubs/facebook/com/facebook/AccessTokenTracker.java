// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook;

/** Told when the current token changes; with no sign-in here, it never changes. */
public abstract class AccessTokenTracker {
    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void stopTracking() {
    }
}
