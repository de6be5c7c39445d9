// Stand-in for VolleyPlus's com.android.volley.RetryPolicy (library not served): timeout and retries of a request.
package com.android.volley;

import com.android.volley.error.VolleyError;

public interface RetryPolicy {
    int getCurrentTimeout();

    int getCurrentRetryCount();

    /** Throws the error back when no attempt is left. */
    void retry(VolleyError error) throws VolleyError;
}
