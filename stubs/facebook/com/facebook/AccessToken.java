// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook;

/** A signed-in user's token. */
public class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
