// Stand-in for VolleyPlus's com.android.volley.error.AuthFailureError (library not served): a 401/403 answer, or
// headers that could not be made.
package com.android.volley.error;

import com.android.volley.NetworkResponse;

public class AuthFailureError extends VolleyError {
    public AuthFailureError() {
    }

    public AuthFailureError(NetworkResponse response) {
        super(response);
    }
}
