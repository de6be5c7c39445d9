// Stand-in for the Facebook SDK login/share (com.facebook.android:facebook-login/-share, a sign-in service): sign-in and sharing are not available here; only the members the app calls.
package com.facebook;

/** The answer of a Graph request; here always an error. */
public class GraphResponse {
    private final FacebookException error;

    GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
